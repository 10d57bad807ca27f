package unnamed;

/**
 * The texts exchanged with the submission server: the request before it is encoded, and each
 * error or warning of the answer. Both are kept as they are.
 */
public class ResponseText {

	public static String normalize(String text) {
		return text;
	}

	public static String create(String text) {
		return text;
	}

	private ResponseText() {
	}
}
