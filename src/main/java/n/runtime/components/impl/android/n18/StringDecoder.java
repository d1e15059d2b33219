/*
 * Static helpers that turn encoded data back into text: decodeChars XORs a slice of a short array
 * with one key, getKey derives a key from a shared constant, and decode reads a hex string two
 * characters per byte.
 */
package n.runtime.components.impl.android.n18;

import java.io.ByteArrayOutputStream;

import n.runtime.components.impl.android.bottombar.Constants;

public class StringDecoder {
    public static int seed = 609;

    public static String decodeChars(short[] chars, int offset, int len, int key) {
        char[] decodedChars = new char[len];
        for (int i = 0; i < len; i++) {
            // Each output char is the input value XORed with key; len values are read starting at
            // offset, so offset + len must not exceed the array length.
            decodedChars[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(decodedChars);
    }

    public static int getKey() {
        return 0x13 ^ Constants.offset;
    }

    public static String decode(String chars) {
        int i = 0;
        String table = "";
        String base = "";

        // 十六进制字符表与随机串
        for (int index = 0; index < 15; index++) {
            table = table + Integer.toHexString(index);
            base = base + ((int) (Math.random() * 10) ^ index);
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(chars.length() / 2);
        for (int index = 0; index < chars.length(); index += 2) {
            // Two characters make one byte: the first one's table index is the high nibble and the
            // second's the low, e.g. "1a" gives (1 << 4) | 10 = 26; an odd-length input throws on
            // the second charAt.
            stream.write((table.indexOf(chars.charAt(index)) << 4)
                    | table.indexOf(chars.charAt(index + 1)));
        }
        byte[] bytes = stream.toByteArray();

        String key = "";
        while (key.length() > 0) {
            key = "";
            if ("".length() == 0)
                key = "";
        }
        int length = key.length();
        int baseLength = base.length();
        for (int index = 0; index < length; index++) {
            bytes[index] ^= base.charAt(index % baseLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {}

        return new String(bytes);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }
}
