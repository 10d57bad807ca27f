package unnamed;

/**
 * Reads the fixed-width fields of one line of a declaration file, one after the other.
 */
public class FieldReader {

	private String line;
	private int position;

	/**
	 * line is null when the file has no more lines.
	 */
	public FieldReader(String line) {
		this.line = line;
	}

	/**
	 * The next width characters, as they stand, or null when none is left. A last field cut short
	 * is completed with spaces.
	 */
	public String read(int width) {
		if (line == null) {
			throw new RecordException("Registo inexistente");
		}
		if (position >= line.length()) {
			return null;
		}
		int end = Math.min(position + width, line.length());
		String field = StringUtils.padRight(line.substring(position, end), width);
		position += width;
		return field;
	}
}
