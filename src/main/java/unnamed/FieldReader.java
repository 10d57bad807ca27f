package unnamed;

/**
 * Reads the fixed-width fields of one line of a declaration file, one after the other.
 */
public class FieldReader {

	private String line;
	private int position;

	public FieldReader(String line) {
		this.line = line;
	}

	/**
	 * The next width characters, as they stand (fewer where the line ends), or null when none is
	 * left.
	 */
	public String read(int width) {
		if (position >= line.length()) {
			return null;
		}
		String field = line.substring(position, Math.min(position + width, line.length()));
		position += width;
		return field;
	}
}
