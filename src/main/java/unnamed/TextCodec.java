package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Base64;

/**
 * Base64 text of a string's ISO-8859-1 bytes.
 */
public class TextCodec {

	public static String encode(String text) throws UnsupportedEncodingException {
		return new String(Base64.getEncoder().encode(text.getBytes("ISO-8859-1")), "ISO-8859-1");
	}

	private TextCodec() {
	}
}
