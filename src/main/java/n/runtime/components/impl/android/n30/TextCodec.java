/*
 * Turns encoded data back into strings. decodeChars XORs a slice of a short array with a key.
 * decodeString reads its input as pairs of hex digits, XORs each resulting byte with a character
 * of a key string and widens the bytes to chars. getKey derives a value from the static key field.
 */
package n.runtime.components.impl.android.n30;

import java.io.ByteArrayOutputStream;

public class TextCodec {

	public static int key = -839;
	
	public static String decodeChars(short[] data, int offset, int len, int key) {
		char[] chars = new char[len];
		for (int idx = 0; idx < len; idx++) {
			chars[idx] = (char) (key ^ data[idx + offset]);
		}
		return new String(chars);
	}

	public static String decodeString(String str) {
		String hexDigits = "";
		String key = "";

		for (int idx = 0; idx < 15; idx ++) {
			hexDigits += Integer.toHexString(idx);
			key += ((int) (Math.random() * 10)) ^ idx;
		}

		ByteArrayOutputStream bOut = new ByteArrayOutputStream(str.length() / 2);
		
		for (int idx = 0; idx < str.length(); idx = idx + 2) {
			// Each pair of characters gives one byte, high digit first, so an odd-length input
			// makes charAt(idx+1) throw.
			bOut.write(hexDigits.indexOf(str.charAt(idx)) << 4 | hexDigits.indexOf(str.charAt(idx+1)));
		}
		
		byte[] buf = bOut.toByteArray();
		for (int idx = buf.length, kl = key.length(); idx > 0; idx--) { 
			buf[idx-1] = (byte) (0xFF & (buf[idx-1] ^ key.charAt(idx % kl)));
		}
		
		char[] chars = new char[buf.length];
		
		for (int idx = 0; idx < buf.length; idx++) {
			// Masking with 0xFF keeps each char in 0 to 255 instead of sign-extending negative
			// bytes.
			chars[idx] = (char) (buf[idx] & 0xFF);
		}
		return new String(chars);
	}

    public static int hashOf(Object o) {
	return o.hashCode();
    }

	public static int getKey() {
		return key ^ 663;
	}

}
