/*
 * Encrypts non-empty strings with AES in CBC mode under a fixed key and IV, padding them with
 * trailing spaces to whole 16-byte blocks, and renders the result as lowercase hex. encryptToHex
 * joins encrypt and toHex and returns its input unchanged on any failure. Because the key and IV
 * never change, equal inputs always give equal output.
 */
package weather.util;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StringAesEncryptor {

    /**
     * One Cipher per instance, reinitialized with the same key and IV on every encrypt call.
     */
    private Cipher cipher;
    private String ivText = "acmeapp_74927492";
    private String keyText = "AES_KEY_16_BYTES";
    private IvParameterSpec ivSpec = new IvParameterSpec(ivText.getBytes());
    private SecretKeySpec keySpec = new SecretKeySpec(keyText.getBytes(), "AES");

    public StringAesEncryptor() {
        try {
            this.cipher = Cipher.getInstance("AES/CBC/NoPadding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Padding counts chars, so the result is block-aligned in bytes only when each char encodes to
     * one byte under the default charset.
     */
    private String padWithSpaces(String s) {
        // Always adds 1 to 16 spaces: length 5 gets 11 to reach 16, and length 16 gets a full 16
        // to reach 32.
        int diff = 16 - (s.length() % 16);
        for (int i = 0; i < diff; i++)
            s += ' ';
        return s;
    }

    public String toHex(byte[] buf) {
        if (buf == null)
            return null;
        String result = "";
        for (int i = 0; i < buf.length; i++) {
            // Bytes below 16 get a leading zero so each byte is exactly two digits, e.g. 0x0a
            // gives "0a", not "a".
            if ((buf[i] & 0xFF) < 16)
                result = result + "0" + Integer.toHexString(buf[i] & 0xFF);
            else
                result = result + Integer.toHexString(buf[i] & 0xFF);
        }
        return result;
    }

    public byte[] encrypt(String originalValue) {
        try {
            // Null or empty input throws; through sneakyThrow it surfaces as a plain Exception
            // though encrypt declares none.
            if (originalValue == null || originalValue.length() == 0) {
                throw new Exception("Empty string");
            }

            try {
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
                String s = padWithSpaces(originalValue);

                return cipher.doFinal(s.getBytes());
            } catch (Exception e) {
                throw new Exception("[encrypt] " + e.getMessage());
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 검사 예외를 throws 선언 없이 그대로 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * 입력 받은 글자를 암호화하여 16진수로 변환.
     *
     * @param str 문자열
     *
     * @return 암호화 된 16진수 문자열, 실패 시 입력 받은 문자열
     */
    public String encryptToHex(String str) {

        // Catching Exception also catches the checked Exception thrown via sneakyThrow; the result
        // then stays as str, so null or empty input comes back unchanged.
        String result = str;
        try {
            byte[] encrypt = this.encrypt(str);
            result = this.toHex(encrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
