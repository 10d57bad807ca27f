package unnamed;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Form field for an S/N box: the caption, the box number and a check box. A cleared box is empty
 * (no answer) until the user ticks or unticks it; then it reads "S" or "N".
 */
public class LabeledCheckBox extends FormField {

    /** Table cell values. */
    public static final Byte SELECTED = new Byte((byte) 1);
    public static final Byte NOT_SELECTED = new Byte((byte) 0);

    /** True from clear() until the box changes. */
    public boolean empty;

    public LabeledCheckBox(String caption, String code) {
        super(caption, code);
    }

    public JComponent createComponent() {
        JCheckBox checkBox = new JCheckBox();
        // Item events come before the action events the panel listens to, so the panel already
        // sees the answer.
        checkBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                empty = false;
            }
        });
        return checkBox;
    }

    public boolean isEmpty() {
        return empty;
    }

    public String getValue() {
        return ((JCheckBox) component).isSelected() ? "S" : "N";
    }

    public void setValue(String value) {
        ((JCheckBox) component).setSelected("S".equals(value));
        empty = false;
    }

    public void clear() {
        ((JCheckBox) component).setSelected(false);
        empty = true;
    }

    public void addActionListener(ActionListener listener) {
        ((JCheckBox) component).addActionListener(listener);
    }

    public void addFocusListener(FocusListener listener) {
        component.addFocusListener(listener);
    }

    public TableCellRenderer createTableCellRenderer() {
        final JCheckBox renderer = new JCheckBox();
        return new TableCellRenderer() {
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column) {
                renderer.setSelected(value != null && ((Byte) value).byteValue() == 1);
                return renderer;
            }
        };
    }

    public TableCellEditor createTableCellEditor() {
        return new LabeledCheckBoxEditor(this, (JCheckBox) component);
    }
}
