package unnamed;

import java.text.Normalizer;

/**
 * Character helpers for StringUtils.
 */
public class CharUtils {

	public static boolean isDigit(char c) {
		return c >= '0' && c <= '9';
	}

	public static boolean isWhitespace(char c) {
		return Character.isWhitespace(c);
	}

	/**
	 * The letter without its accent, in upper case when upperCase is true.
	 */
	public static char removeAccents(char c, boolean upperCase) {
		char plain = Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFD).charAt(0);
		return upperCase ? Character.toUpperCase(plain) : plain;
	}

	/**
	 * One byte per char: the low eight bits, which is ISO-8859-1 for its range.
	 */
	public static byte[] toBytes(char[] chars) {
		byte[] bytes = new byte[chars.length];
		for (int i = 0; i < chars.length; i++) {
			bytes[i] = (byte) chars[i];
		}
		return bytes;
	}

	private CharUtils() {
	}
}
