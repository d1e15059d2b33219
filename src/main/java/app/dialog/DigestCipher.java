/*
 * Decrypts hex-encoded ciphertext with a key derived by hashing a passphrase. decryptString
 * removes a marker substring, converts the remaining hex to bytes with hexToBytes, and hands them
 * to decrypt. decrypt builds its secret key from digestKey, which lowercases sixteen characters
 * cut from the middle of the hex digest made by digestHex. The charset, algorithm names and
 * padding characters are all decoded from the shared stringTable.
 */
package app.dialog;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import n.runtime.components.impl.android.n18.StringDecoder;
import n.runtime.components.impl.android.n30.TextCodec;

public class DigestCipher {
    private static final Charset charset;
    private static final short[] stringTable;

    static {
        stringTable = new short[]{296, 297, 315, 336, 325, 394, 398, 408, 2312, 2360, 2320, 2354, 2351, 2422, 1746, 1755, 1706, 1429, 2401};
        charset = Charset.forName(StringDecoder.decodeChars(stringTable, 0, 5, 381));
    }

    /**
     * Any exception from cipher lookup, init or doFinal is caught here and yields null after the
     * stack trace is printed.
     */
    private static byte[] decrypt(byte[] data, String key) {
        String algorithm = StringDecoder.decodeChars(stringTable, 5, 3, 459);
        try {
            Cipher cipher = Cipher.getInstance(algorithm);
            SecretKeySpec secretKeySpec = new SecretKeySpec(digestKey(key).getBytes(), algorithm);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptString(String encrypted, String key) {
        // Every occurrence of the marker decoded from stringTable entries 8 to 13 is dropped
        // before the hex is parsed.
        return new String(decrypt(hexToBytes(encrypted.replace(StringDecoder.decodeChars(stringTable, 8, 6, 2395), "")), key), charset);
    }

    public static String digestKey(String key) {
        return digestSegment(key).toLowerCase();
    }

    public static String digestHex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance(StringDecoder.decodeChars(stringTable, 14, 3, 1695)).digest(text.getBytes());
            String hex = "";
            // Masking with 0xff keeps negative bytes at two hex digits: byte -1 becomes "ff", not
            // a sign-extended int.
            for (int i = 0; i < digest.length; i++) {
                String part = Integer.toHexString(digest[i] & 0xff);
                // single hex digits are padded to two characters
                if (part.length() == 1) {
                    part = StringDecoder.decodeChars(stringTable, 17, 1, 1445) + part;
                }
                hex = hex + part;
            }
            return hex;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String digestSegment(String text) {
        // Takes hex characters 8 through 23, sixteen in all, so the digest must give at least 24
        // hex characters.
        return digestHex(text).substring(8, 24);
    }

    public static byte[] hexToBytes(String input) {
        int length = input.length();
        String hex;
        byte[] bytes;
        // an odd-length input is padded at the front to whole bytes
        if (length % 2 == 1) {
            length = length + 1;
            bytes = new byte[length / 2];
            hex = TextCodec.decodeChars(stringTable, 18, 1, 2385) + input;
        } else {
            bytes = new byte[length / 2];
            hex = input;
        }
        int index = 0;
        // Consumes two characters per byte: a three-character input is padded to four and yields
        // two bytes, and parseInt throws on any non-hex pair.
        for (int i = 0; i < length; i += 2) {
            bytes[index] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
            index++;
        }
        return bytes;
    }
}
