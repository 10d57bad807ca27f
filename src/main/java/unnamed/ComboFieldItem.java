package unnamed;

import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Form field for a choice from a list: the caption, the box number and a combo box. Each item has
 * a value (a Short, or null for the empty item), shown as its text.
 */
public class ComboFieldItem extends FormField {

    public List values = new ArrayList();

    public ComboFieldItem(String caption, String title) {
        super(caption, title);
    }

    public JComponent createComponent() {
        return new JComboBox();
    }

    public void addItem(Object value, String text) {
        values.add(value);
        ((JComboBox) component).addItem(value != null ? value.toString() : "");
    }

    /** True when no item or the empty item is chosen. */
    public boolean isEmpty() {
        int index = ((JComboBox) component).getSelectedIndex();
        return index < 0 || values.get(index) == null;
    }

    public short getSelectedValue() {
        return ((Short) values.get(((JComboBox) component).getSelectedIndex())).shortValue();
    }

    /** A value not in the list leaves no item chosen. */
    public void setSelectedValue(short value) {
        ((JComboBox) component).setSelectedIndex(values.indexOf(new Short(value)));
    }

    public void clear() {
        ((JComboBox) component).setSelectedIndex(-1);
    }

    public void addActionListener(ActionListener listener) {
        ((JComboBox) component).addActionListener(listener);
    }

    public void addFocusListener(FocusListener listener) {
        component.addFocusListener(listener);
    }

    public TableCellRenderer createTableCellRenderer() {
        return new DefaultTableCellRenderer();
    }

    public TableCellEditor createTableCellEditor() {
        return new DefaultCellEditor((JComboBox) component);
    }
}
