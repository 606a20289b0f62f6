package weather.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class HexAesCodec {
    /**
     * 첫 번째 문자열로 만든 키로 두 번째 문자열을 암호화하여 16진수로 변환.
     *
     * @param str
     *            키로 사용할 문자열
     * @param str2
     *            암호화할 문자열
     * @return 16진수로 변환된 암호화 문자열
     * @throws NoSuchPaddingException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     */
    public static String encryptToHex(String str, String str2)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        return toHex(aesEncrypt(deriveKey(str.getBytes()), str2.getBytes()));
    }

    public static String toHex(byte[] bytes) {
        final StringBuffer stringBuffer;
        if (bytes != null) {
            stringBuffer = new StringBuffer(bytes.length * 2);
            for (int i = 0; i < bytes.length; i++) {
                appendHex(stringBuffer, bytes[i]);
            }
        } else {
            return "";
        }

        return stringBuffer.toString();
    }

    private static final String HEX = "0123456789ABCDEF";

    private static void appendHex(StringBuffer stringBuffer, byte b) {
        stringBuffer.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    public static byte[] fromHex(String str) {
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = Integer.valueOf(str.substring(i * 2, i * 2 + 2), 16).byteValue();
        }

        return bytes;
    }

    private static byte[] aesEncrypt(byte[] bytes, byte[] bytes2)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(1, secretKeySpec);

        return cipher.doFinal(bytes2);
    }

    private static byte[] aesDecrypt(byte[] bytes, byte[] bytes2)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(2, secretKeySpec);

        return cipher.doFinal(bytes2);
    }

    /**
     * 입력 받은 글자를 복호화.
     *
     * @param str
     *            문자열
     * @param str2
     *            16진수 문자열
     * @return 복화화 된 문자열
     * @throws NoSuchPaddingException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     */
    public static String decrypt(String str, String str2)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        return new String(aesDecrypt(deriveKey(str.getBytes()), fromHex(str2)));
    }

    /* ----- private methods ----- */

    /**
     * 파라미터로 받은 String을 사용하여 Key 를 생성
     *
     * @param bytes
     *            Key 로 사용할 String
     * @return 생성된 Key
     * @throws NoSuchAlgorithmException
     */
    private static byte[] deriveKey(byte[] bytes) throws NoSuchAlgorithmException {
        final KeyGenerator instance = KeyGenerator.getInstance("AES");
        SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
        secureRandom.setSeed(bytes);
        instance.init(128, secureRandom);

        return instance.generateKey().getEncoded();
    }
}
