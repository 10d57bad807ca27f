/*
 * Swing document filter that forwards each insert, replace and remove to a MaskedFieldModel. It
 * passes along the FilterBypass, so the edit reaches the document only through what the handler
 * does with it.
 */
package unnamed;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class TextFilter extends DocumentFilter {

	public MaskedFieldModel handler;

	public TextFilter(MaskedFieldModel handler) {
		this.handler = handler;
	}

	public void insertString(FilterBypass fb, int offset, String str,
			AttributeSet a) throws BadLocationException {
		this.handler.insertText(fb, offset, str, a);
	}

	public void replace(FilterBypass fb, int offs, int length, String str,
			AttributeSet a) throws BadLocationException {
		this.handler.replaceText(fb, offs, length, str, a);
	}

	public void remove(FilterBypass fb, int offset, int length)
			throws BadLocationException {
		this.handler.removeText(fb, offset, length);
	}
}
