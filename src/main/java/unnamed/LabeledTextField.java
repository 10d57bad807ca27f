/*
 * Form field for free text held in a JTextField, whose text is the field's value as it stands.
 * setMaxLength sets the visible width and, through LengthLimitFilter, how many characters can be
 * entered. In a table it uses a default renderer and a DefaultCellEditor over this same text
 * field.
 */
package unnamed;

import java.awt.event.ActionListener;
import java.awt.event.FocusListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.AbstractDocument;

/**
 * Form field for a text: the caption, the box number and a text field.
 */
public class LabeledTextField extends FormField {

    public LabeledTextField(String caption, String title) {
        super(caption, title);
    }

    public JComponent createComponent() {
        return new JTextField();
    }

    /**
     * Sets the width and the most characters the field takes.
     */
    public void setMaxLength(int maxLength) {
        ((JTextField) component).setColumns(maxLength);
        // Pins the minimum size to the new preferred size so a layout does not shrink the field
        // below maxLength columns.
        component.setMinimumSize(component.getPreferredSize());
        ((AbstractDocument) ((JTextField) component).getDocument()).setDocumentFilter(new LengthLimitFilter(maxLength));
    }

    public void setEditable(boolean editable) {
        ((JTextField) component).setEditable(editable);
    }

    public boolean isEmpty() {
        // Only zero length counts as empty; a text of spaces is not empty.
        return ((JTextField) component).getText().length() == 0;
    }

    public String getValue() {
        return ((JTextField) component).getText();
    }

    public void setValue(String value) {
        ((JTextField) component).setText(value);
    }

    public void clear() {
        ((JTextField) component).setText("");
    }

    public void addActionListener(ActionListener listener) {
        ((JTextField) component).addActionListener(listener);
    }

    public void addFocusListener(FocusListener listener) {
        component.addFocusListener(listener);
    }

    public TableCellRenderer createTableCellRenderer() {
        return new DefaultTableCellRenderer();
    }

    public TableCellEditor createTableCellEditor() {
        // The editor wraps this field's own text field, so the editor and the form field share one
        // component.
        return new DefaultCellEditor((JTextField) component);
    }
}
