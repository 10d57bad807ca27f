package unnamed;

import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Borders of the table cells drawn by the form widgets: the focused cell and the others.
 */
public class Borders {

    public static final Border FOCUS_BORDER = UIManager.getBorder("Table.focusCellHighlightBorder");

    public static final Border NO_FOCUS_BORDER = new EmptyBorder(1, 1, 1, 1);
}
