/*
 * Text appender backed by a StringBuffer, with the buffer created and replaced by ensureCapacity.
 */
package unnamed;

public class StringBufferWriter extends AbstractCharBuffer {

	public StringBuffer buffer;

	public StringBufferWriter() {
		super(2048);
	}

	public StringBufferWriter(int capacity) {
		super(capacity);
	}

	public StringBufferWriter(String value) {
		super(value);
	}

	public TextAppender append(char theChar) {
		buffer.append(theChar);
		return this;
	}

	public TextAppender append(char[] chunk, int offset, int length) {
		buffer.append(chunk, offset, length);
		return this;
	}

	public TextAppender append(String chunk) {
		buffer.append(chunk);
		return this;
	}

	public int length() {
		return buffer.length();
	}

	/**
	 * Replaces the buffer with a new empty one, so text appended before is dropped; the append,
	 * length and toString methods need it to have run at least once.
	 */
	public void ensureCapacity(int capacity) {
		buffer = new StringBuffer(capacity);
	}

	public String toString() {
		return buffer.toString();
	}

}
