/*
 * Renders one log record as a single line of bracketed fields: category initial, optional date,
 * elapsed time padded to width, the context stack, then the message and any stack trace. The
 * delimiters are the first two characters of pattern. A shared default instance uses "[]" and
 * width 4.
 */
package unnamed;

import java.util.Stack;

public class BracketLogFormatter extends CaseInsensitiveKey {

	/**
	 * Public and mutable, so a caller can replace the shared formatter that getInstance returns.
	 */
	public static BracketLogFormatter instance = new BracketLogFormatter();

	public static BracketLogFormatter getInstance() {
		return instance;
	}

	public char openDelimiter = '[';
	public char closeDelimiter = ']';
	public String pattern = null;
	public String dateFormat = null;
	public int width = 0;

	public BracketLogFormatter() {
		this("default", "[]", "yyyy-MM-dd HH:mm:ss", 4);
	}

	public BracketLogFormatter(String name, String pattern, String dateFormat, int width) {
		super(name);
		setPattern(pattern);
		setDateFormat(dateFormat);
		setWidth(width);
	}

	public String format(LogCategory category, DateTime date, long consumedTime, Stack contextStack, Object message, Throwable error) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(openDelimiter);
		// Only the first character of the category's text is kept; a category printing as ERROR
		// gives [E].
		buffer.append(category.toString().charAt(0));
		buffer.append(closeDelimiter);
		buffer.append(' ');
		if (date!=null) {
			buffer.append(openDelimiter);
			buffer.append(date.toString());
			buffer.append(closeDelimiter);
			buffer.append(' ');
		}
		// A negative time means no timing. It becomes width+3 spaces, the space taken by a padded
		// field plus both delimiters and the trailing space, so later columns stay aligned when
		// padWithChar yields exactly width characters.
		if (consumedTime>=0) {
			String ts = Long.toString(consumedTime);
			buffer.append(openDelimiter);
			buffer.append(StringUtils.padWithChar(ts, ' ', width));
			buffer.append(closeDelimiter);
			buffer.append(' ');
		} else {
			buffer.append(StringUtils.padWithChar("", ' ', width+3));
		}
		if (contextStack!=null && contextStack.size()>0) {
			buffer.append(openDelimiter);
			// Entries print from index 0, the bottom of the stack, joined as [a] [b].
			for (int i=0; i<contextStack.size(); i++) {
				if (i>0) {
					buffer.append(closeDelimiter).append(' ').append(openDelimiter);
				}
				buffer.append(contextStack.elementAt(i));
			}
			buffer.append(closeDelimiter);
			buffer.append(' ');
		}
		if (message!=null) {
			buffer.append(message.toString());
		}
		if (error!=null) {
			// The line separator goes in only when a message comes before the trace.
			if (message!=null) {
				buffer.append(SystemParameters.LINE_SEPARATOR);
			}
			buffer.append(StringUtils.getStackTrace(error));
		}
		return buffer.toString();
	}

	/**
	 * value needs at least two characters, or charAt throws; "<>" would give <E>.
	 */
	public void setPattern(String value) {
		this.openDelimiter = value.charAt(0);
		this.closeDelimiter = value.charAt(1);
		this.pattern = value;
	}

	public void setDateFormat(String value) {
		this.dateFormat = value;
	}

	public void setWidth(int value) {
		this.width = value;
	}


}
