/*
 * Converts bytes to and from uppercase hex text and applies a byte-wise XOR stream cipher. encrypt
 * XORs each byte with a rolling state and hex-encodes the result; decrypt hex-decodes the text and
 * rebuilds the same state sequence to undo it. Both directions read the multiplier and increment
 * fields, so these must match on both sides.
 */
package toast.sweetgarden.account;

public class HexCodec {
  
  /**
   * The key argument of encrypt and decrypt, not this field, seeds the state.
   */
  public int key = 95740;
  public int multiplier = 47210;
  public int increment = 33629;
  
  public byte hexDigit(int x) {
    return new byte[]{'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'}[x>15?0:x];
  }
  
  public int hexValue(byte x) {
    switch(x) {
      case 'A':
      case 'a':
        return 10;
      case 'B':
      case 'b':
        return 11;
      case 'C':
      case 'c':
        return 12;
      case 'D':
      case 'd':
        return 13;
      case 'E':
      case 'e':
        return 14;
      case 'F':
      case 'f':
        return 15;
      default:
        return x-'0';
    }
  }
  
  /**
   * Reads the chars as big-endian base-16 digits, e.g. {'1','F'} gives 1*16+15 = 31.
   */
  public int parseHex(char[] x) {
    int y = 0;
    for(char xi:x) {
      y *= 16;
      y += hexValue((byte)xi);
    }
    return y;
  }

  // Each byte is XORed with the running state, which then advances
  // by state = (state + cipherByte) * multiplier + increment.
  public String encrypt(byte[] source, int key) {
    // The state starts at the key and is divided by 256 before the XOR. For example, key 512 and
    // byte 0x41 give 0x41^2 = 0x43, written "43".
    long x = key;
    int[] y = new int[source.length];
    for(int i = 0;i < y.length;i++) {
      y[i] = 0;
    }
    for(int i = 0;i < source.length;i++) {
      int xi = source[i];
      if(xi < 0) xi += 256;
      int yi = (byte)(xi^((int)(x/256L)));
      if(yi < 0) yi += 256;
      y[i] = yi;
      int yb = (byte)y[i];
      if(yb < 0) yb += 256;
      // The state advances by the cipher byte, which decrypt also sees, so both sides produce the
      // same state sequence; long overflow wraps identically in each.
      x = (x+yb)*multiplier+increment;
    }
    return toHex(y);
  }
  
  public String toHex(int[] y) {
    if(y == null) return null;
    int yLen = y.length;
    byte[] out = new byte[yLen*2];
    for(int j = 0;j < out.length;j++) {
      out[j] = 0;
    }
    for(int j = 0;j < y.length;j++) {
      out[j*2+0] = hexDigit(y[j]/16);
      out[j*2+1] = hexDigit(y[j]%16);
    }
    return new String(out);
  }
  
  public byte[] fromHex(byte[] in) {
    byte[] out = new byte[in.length/2];
    char[] x = new char[2];
    for(int i = 0;i < in.length/2;i++) {
      x[0] = (char)in[i*2];
      x[1] = (char)in[i*2+1];
      int xi = ((byte)parseHex(x));
      if(xi < 0) xi += 256;
      out[i] = (byte)xi;
    }
    return out;
  }
  
  @SuppressWarnings("unused")
  public String decrypt(byte[] message, int key) {
    if(message == null) return null;
    byte[] y = new byte[message.length/2];
    for(int i = 0;i < y.length;i++) {
      y[i] = 0;
    }
    byte[] x = fromHex(message);
    byte[] x2 = new byte[message.length/2];
    for(int i = 0;i < x2.length;i++) {
      x2[i] = 0;
    }
    byte[] z = new byte[message.length/2];
    for(int i = 0;i < z.length;i++) {
      z[i] = 0;
    }
    long x3 = key;
    if(x3 < 0) x3 += 0;
    for(int i = 0;i < message.length/2;i++) {
      long x3i = x[i];
      if(x3i < 0) x3i += 256;
      // Same state update as encrypt, with the same key, so the XOR restores the original byte;
      // new String decodes with the platform default charset.
      z[i] = (byte)(x3i^((int)(x3/256)));
      x3 = (x3+x3i)*multiplier+increment;
    }
    return new String(z);
  }
  
}
