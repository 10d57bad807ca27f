/*
 * Form field for an S/N answer held in a JCheckBox: in the form it reads and writes "S" or "N",
 * while in a table column its cells hold the Byte values SELECTED (1) and NOT_SELECTED (0). The
 * renderer and the editor convert between those Bytes and the ticked state.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Form field for an S/N box: the caption, the box number and a check box. The box always has an
 * answer: ticked reads "S", unticked "N".
 */
public class LabeledCheckBox extends FormField {

    /** Table cell values. */
    public static final Byte SELECTED = new Byte((byte) 1);
    /**
     * The renderer treats any Byte other than 1 as unticked, not only this one.
     */
    public static final Byte NOT_SELECTED = new Byte((byte) 0);

    public LabeledCheckBox(String caption, String code) {
        super(caption, code);
    }

    public JComponent createComponent() {
        return new JCheckBox();
    }

    /**
     * Never empty, since the box always reads "S" or "N".
     */
    public boolean isEmpty() {
        return false;
    }

    public String getValue() {
        return ((JCheckBox) component).isSelected() ? "S" : "N";
    }

    /**
     * Any value but exactly "S", including null or "s", unticks the box.
     */
    public void setValue(String value) {
        ((JCheckBox) component).setSelected("S".equals(value));
    }

    public void clear() {
        ((JCheckBox) component).setSelected(false);
    }

    public void addActionListener(ActionListener listener) {
        ((JCheckBox) component).addActionListener(listener);
    }

    public void addFocusListener(FocusListener listener) {
        component.addFocusListener(listener);
    }

    public TableCellRenderer createTableCellRenderer() {
        // One check box serves every cell, reset on each call.
        final JCheckBox renderer = new JCheckBox();
        return new TableCellRenderer() {
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column) {
                // Null shows unticked; a value of another type throws ClassCastException.
                renderer.setSelected(value != null && ((Byte) value).byteValue() == SELECTED.byteValue());
                return renderer;
            }
        };
    }

    public TableCellEditor createTableCellEditor() {
        // The editor uses this field's own check box.
        return new LabeledCheckBoxEditor(this, (JCheckBox) component);
    }
}
