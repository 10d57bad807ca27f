/*
 * Base for one labelled form input. The constructor builds an optional caption label with an
 * HTML-wrapped tooltip and an optional title box on a darkened background, then asks the subclass
 * for its input via createComponent. Subclasses supply listeners, emptiness, clearing and the
 * renderer and editor used when the field sits in a table. createComponent runs from this
 * constructor before any subclass field initializers, so a subclass whose component depends on its
 * own fields must build it again.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public abstract class FormField {
	
	private int columns = 0;
	public JLabel label;

    /** Panel holding the title label */
    public JComponent panel;
    public JComponent component;

    public static Border emptyBorder = BorderFactory.createEmptyBorder();

    public static Border etchedBorder = BorderFactory.createEtchedBorder();

	public FormField(String strCaption, String strTitle) {
		// An empty caption leaves label null and an empty title leaves panel null, which is why
		// setEnabled checks both.
		if (!"".equals(strCaption)) {
			String toolTipText = ResourceLoader.wrapInHtml(strCaption);
			label = new JLabel(strCaption);
			label.setToolTipText(toolTipText);
			label.setHorizontalAlignment(JLabel.LEFT);
			label.setBorder(emptyBorder);
		}
		if (!"".equals(strTitle)) {
			panel = new JPanel(new BorderLayout());
			Color bg = panel.getBackground();
			bg = ColorUtils.darken(bg, 0.9);
			panel.setBackground(bg);
			panel.setBorder(BorderFactory.createEtchedBorder());
			panel.add(new JLabel(" " + strTitle + " "), BorderLayout.CENTER);
		}
		component = createComponent();
	}
	
    public abstract void addActionListener(ActionListener listener);

    public abstract void addFocusListener(FocusListener listener);

    public abstract JComponent createComponent();

    public abstract boolean isEmpty();

    public abstract void clear();

    public void addKeyListener(KeyListener listener) {
        component.addKeyListener(listener);
    }

    /**
     * Enables or disables the caption, the number box and the input together.
     */
    public void setEnabled(boolean enabled) {
        if (label != null) label.setEnabled(enabled);
        if (panel != null) panel.setEnabled(enabled);
        component.setEnabled(enabled);
    }
	
	/**
	 * Set the nominal width of the widget.
     *
     * @param nCols Width in characters
     */
	public void setColumns(int nCols) {
		// Only stored here; subclasses such as NumericField also pass it to their input.
		columns = nCols;
	}

	/**
	 * Get the nominal width of the widget.
	 * 
	 * @return Width in characters
	 */
	public int getColumns() {
		return columns;
	}

	public int getColumnCount() {
		return getColumns();
	}

    public abstract TableCellRenderer createTableCellRenderer();
	
    public abstract TableCellEditor createTableCellEditor();
}
