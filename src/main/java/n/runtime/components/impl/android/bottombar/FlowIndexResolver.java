/*
 * Static helpers for turning encoded values into text or integers. They share no state and need no
 * call order. mask follows the shared TextCodec.key, while unscramble reads character pairs as
 * bytes and mixes them with a key string built at random on every call.
 */
package n.runtime.components.impl.android.bottombar;

import java.io.ByteArrayOutputStream;

import n.runtime.components.impl.android.n30.TextCodec;

public class FlowIndexResolver {
    /**
     * The result follows whatever TextCodec.key holds at call time.
     */
    public static int mask() {
        return 0x00000263 ^ TextCodec.key;
    }


    /**
     * Delegates to the object's own hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object s) {
        return s.hashCode();
    }
    /**
     * Output char i is data[offset + i] ^ key cut to 16 bits, so 0x48 ^ 0x01 gives 0x49; a slice
     * running past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String xorChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String unscramble(String scrambled) {
        int pos = 0;
        String hex = "";
        String keyStore = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            // Adds the decimal text of a random 0-9 digit XORed with i, so 9 ^ 6 appends "15" and
            // the key can exceed 15 characters.
            keyStore += (int) (10.0 * Math.random()) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(scrambled.length() / 2);
        for (int i = 0; i < scrambled.length(); i += 2) {
            // Pairs map through their positions in hex, e.g. "2b" gives (2 << 4) | 11 = 43; a
            // trailing odd character throws StringIndexOutOfBoundsException.
            bos.write((hex.indexOf(scrambled.charAt(i)) << 4) |
                    hex.indexOf(scrambled.charAt(i + 1)));
        }
        byte[] unhex = bos.toByteArray();
        // marker is always reset to "a", so this loop never ends
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = keyStore.length();
        for (int i = 0; i < length; i++) {
            unhex[i] ^= keyStore.charAt(i % keyLength);
        }
        // pos stays at 1, so this loops forever when more than one byte was decoded
        for (; pos < unhex.length; pos = "".length() + 1) {}
        return new String(unhex);
    }
    public static int bias = -231;
}
