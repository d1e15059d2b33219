/*
 * Turns a string of digit characters into bytes, runs them through an RC4 keystream built from a
 * key, and returns the result as text. decryptString drives the path: hexToBytes pairs the digits
 * through xorHexByte, then rc4Crypt builds the state with buildRc4Sbox and XORs each byte with the
 * next keystream byte. Charset names and a prefix are decoded from slices of lookupShorts at each
 * call.
 */
package app.dialog;

import n.runtime.components.impl.android.n18.StringDecoder;
import n.runtime.components.impl.android.n30.TextCodec;

public final class StringCipher {
    private static final short[] lookupShorts;
    static {
        lookupShorts = new short[0];
    }

    // Combines two digit characters into one byte: the first gives the high nibble, the second the low one.
    private static byte xorHexByte(byte hi, byte lo) {
        String ctl = TextCodec.decodeString(TextCodec.decodeChars(lookupShorts, 0, 4, 2850));
        // Shifting the first value by 4 before the XOR keeps the two parts apart when each is
        // below 16, e.g. 3 and 10 give 0x30 ^ 0x0A = 0x3A.
        char out = (char) ((char) Byte.decode(ctl + new String(new byte[] {hi})).byteValue() << 4);
        return (byte) ((char) Byte.decode(ctl + new String(new byte[] {lo})).byteValue() ^ out);
    }

    // RC4 keystream applied to the input.
    private static byte[] rc4Crypt(byte[] input, String key) {
        byte[] s = buildRc4Sbox(key);
        byte[] out = new byte[input.length];
        int i = 0;
        int j = 0;
        for (int k = 0; k < input.length; k++) {
            i = (i + 1) & 0xFF;
            byte si = s[i];
            // j accumulates the current s[i], and the swap keeps s a permutation of 0..255.
            j = ((si & 0xFF) + j) & 0xFF;
            s[i] = s[j];
            s[j] = si;
            // After the swap, s[i] holds the old s[j] and si was moved to s[j], so this index is
            // s[i] + s[j] mod 256.
            out[k] = (byte) (s[((s[i] & 0xFF) + (si & 0xFF)) & 0xFF] ^ input[k]);
        }
        return out;
    }

    public static String decryptString(String hexCipher, String key) {
        // Null input gives null; any exception below prints a trace and falls through to the
        // fallback return.
        if (hexCipher == null || key == null) {
            return null;
        }
        try {
            return new String(rc4Crypt(hexToBytes(hexCipher), key),
                    TextCodec.decodeString(StringDecoder.decodeChars(lookupShorts, 4, 6, 2880)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TextCodec.decodeString("");
    }

    private static byte[] hexToBytes(String hex) {
        try {
            byte[] b = hex.getBytes(TextCodec.decodeString(TextCodec.decodeChars(lookupShorts, 10, 6, 632)));
            int len = hex.length();
            // An odd digit count drops the last digit, e.g. 5 digits give 2 bytes.
            byte[] out = new byte[len / 2];
            for (int j = 0; j < len / 2; j++) {
                int idx = j * 2;
                out[j] = xorHexByte(b[idx], b[idx + 1]);
            }
            return out;
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    // RC4 key scheduling; returns null when the key cannot be used.
    private static byte[] buildRc4Sbox(String key) {
        try {
            byte[] keyBytes = key.getBytes(TextCodec.decodeString(StringDecoder.decodeChars(lookupShorts, 16, 6, 1603)));
            byte[] s = new byte[256];
            for (int i = 0; i < 256; i++) {
                s[i] = (byte) i;
            }
            int j = 0;
            int k = 0;
            if (keyBytes == null) {
                return null;
            }
            int keyLen = keyBytes.length;
            // An empty key returns null before the modulo by keyBytes.length in the loop is
            // reached.
            if (keyLen == 0) {
                return null;
            }
            for (int i = 0; i < 256; i++) {
                byte si = s[i];
                j = ((keyBytes[k] & 0xFF) + (si & 0xFF) + j) & 0xFF;
                s[i] = s[j];
                s[j] = si;
                // k wraps around the key, so a 3-byte key is read at positions 0, 1, 2, 0, and so
                // on.
                k = (k + 1) % keyBytes.length;
            }
            return s;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
