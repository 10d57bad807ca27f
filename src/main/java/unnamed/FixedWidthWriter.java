package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes the fixed-width fields of a declaration file. Every field takes exactly its width; a
 * value that does not fit is refused.
 */
public class FixedWidthWriter {

	private Writer out;
	private int maxLineLength;
	private int lineLength;

	public FixedWidthWriter(Writer out, int maxLineLength) {
		this.out = out;
		this.maxLineLength = maxLineLength;
	}

	/**
	 * Left-aligned and padded with spaces; null is written as spaces.
	 */
	public void writeLeft(String value, int width) {
		write(StringUtils.padRight(value, width), width);
	}

	/**
	 * Right-aligned and padded with zeros.
	 */
	public void writeNumber(long value, int width) {
		write(StringUtils.padWithZeros(String.valueOf(value), width), width);
	}

	/**
	 * Padded on the left with zeros, so "" is written as width zeros.
	 */
	public void writeZeroPadded(String value, int width) {
		write(StringUtils.padWithZeros(value, width), width);
	}

	/**
	 * The date in the pattern, or the zero date of the pattern when the date is null.
	 */
	public void writeFormatted(DateTime date, String pattern) {
		write(date == null ? zeroDateParts(pattern) : date.format2(pattern), pattern.length());
	}

	/**
	 * The image of an unset date: each letter of the pattern becomes a zero.
	 */
	public static String zeroDateParts(String pattern) {
		return pattern.replaceAll("[A-Za-z]", "0");
	}

	public void newLine() {
		try {
			out.write(SystemParameters.LINE_SEPARATOR);
		} catch (IOException e) {
			throw new RecordException(e.toString());
		}
		lineLength = 0;
	}

	public void close() throws IOException {
		out.close();
	}

	private void write(String field, int width) {
		if (field.length() != width || lineLength + width > maxLineLength) {
			throw new IllegalArgumentException("Campo de " + width + " posições: [" + field + "]");
		}
		try {
			out.write(field);
		} catch (IOException e) {
			throw new RecordException(e.toString());
		}
		lineLength += width;
	}
}
