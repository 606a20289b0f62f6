package weather.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Check code for the event server: the MD5 digest of a string in hex.
 */
public class ChkHasher {

    public String hash(String str) {
        try {
            return HexAesCodec.toHex(MessageDigest.getInstance("MD5").digest(str.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
