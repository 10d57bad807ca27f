package unnamed;

import java.io.File;

/**
 * Forwards appends to the delegate but returns itself, so chained calls stay on this wrapper.
 */
public class DelegatingWriter extends AbstractCharBuffer implements RecordMarker {
  public static File currentDir = new File(".");

	public TextAppender delegate;
  /**
   * ensureCapacity, initWith and toString tolerate a null delegate. The append and newLine
   * methods dereference it directly.
   */
  public void ensureCapacity(int capacity) {
  	if(delegate==null) return;
    ((AbstractCharBuffer)delegate).ensureCapacity(capacity);
  }

  public void initWith(String value) {
		if(delegate==null) return;
    ((AbstractCharBuffer)delegate).initWith(value);
  }

  /**
   * Appends the line, then a new line on the delegate when newRecord is true.
   */
  public RecordMarker appendLine(String line, boolean newRecord) {
    append(line);
    if(newRecord) newLine();
    return this;
  }

	public TextAppender newLine() {
		return delegate.newLine();
	}

	public DelegatingWriter() {
		this(new StringBufferWriter(SystemParameters.FILE_BLOCK_SIZE));
	}

	public DelegatingWriter(int capacity) {
		this(new StringBufferWriter(capacity));
	}

	public DelegatingWriter(String value) {
		this(new StringBufferWriter(value));
	}

	public DelegatingWriter(TextAppender delegate) {
		this.delegate = delegate;
	}

	public TextAppender append(char theChar) {
		delegate.append(theChar);
		return this;
	}

	public TextAppender append(char[] chunk, int offset, int length) {
		delegate.append(chunk, offset, length);
		return this;
	}

	public TextAppender append(String chunk) {
		delegate.append(chunk);
		return this;
	}

	public String toString() {
		if(delegate==null) return null;
		return delegate.toString();
	}
}
