package unnamed;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.NavigationFilter;
import javax.swing.text.Position;

/**
 * The edits and caret moves of a masked text field: TextFilter passes the edits here and
 * DelegatingNavigationFilter the caret moves. MaskedTextModel fills its mask from the right (numbers),
 * MaskedTextController from the left (dates).
 */
public interface MaskedFieldModel {

    public DocumentFilter getDocumentFilter();

    public NavigationFilter getNavigationFilter();

    /** The typed digits, without the mask. */
    public String getText();

    public void setText(String text);

    public void insertText(DocumentFilter.FilterBypass fb, int offset, String text, AttributeSet attrs) throws BadLocationException;

    public void replaceText(DocumentFilter.FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException;

    public void removeText(DocumentFilter.FilterBypass fb, int offset, int length) throws BadLocationException;

    public void setDotPosition(NavigationFilter.FilterBypass fb, int dot, Position.Bias bias);

    public void moveDotPosition(NavigationFilter.FilterBypass fb, int dot, Position.Bias bias);
}
