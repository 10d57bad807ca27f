/*
 * Swing document filter that caps a document's total length at maxLength. Edits that fit go to the
 * next filter in the chain or, when there is none, straight to the document through the bypass.
 */
package unnamed;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class LengthLimitFilter extends DocumentFilter {

    public int maxLength;
    public DocumentFilter next;

    public LengthLimitFilter(int maxLength) {
        this(null, maxLength);
    }
    
    public LengthLimitFilter(DocumentFilter next, int maxLength) {
        this.next = next;
        this.maxLength = maxLength;
    }

    public void insertString(DocumentFilter.FilterBypass fb, int offset, String string, AttributeSet set) throws BadLocationException {
        // An overflowing insert is dropped whole, not truncated: with maxLength 5 and 4 characters
        // present, inserting "ab" changes nothing.
        if (fb.getDocument().getLength() + string.length() > maxLength) return;        

        if (next == null) fb.insertString(offset, string, set);
        else next.insertString(fb, offset, string, set);
    }

    public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String string, AttributeSet set) throws BadLocationException {

        // Judged on the net length: a null string counts as 0 and the replaced length is
        // subtracted.
        if (fb.getDocument().getLength() + (string == null ? 0 : string.length()) - length > maxLength) return;
        if (next == null) fb.replace(offset, length, string, set);
        else next.replace(fb, offset, length, string, set);
    }
}
