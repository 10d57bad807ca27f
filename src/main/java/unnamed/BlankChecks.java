package unnamed;

/**
 * Blank test for the fields of the declaration file, where the writers put zeros in a number
 * that is not set: a field of zeros holds no value, as one of spaces does.
 */
public class BlankChecks {

	/**
	 * True for null and for a field of spaces only or of zeros only.
	 */
	public static boolean isBlank(String field) {
		if (StringUtils.isBlank(field))
			return true;
		for (int i = 0; i < field.length(); i++) {
			if (field.charAt(i) != '0')
				return false;
		}
		return true;
	}

	private BlankChecks() {
	}
}
