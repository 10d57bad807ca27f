/*
 * Wraps a DateField2 as a form field whose value is a DateTime, passed to and from the text as
 * yyyyMMdd digits. The same DateField2 is also handed to the table cell editor, so a DateField
 * column edits through this field's own component.
 */
package unnamed;

import java.awt.event.ActionListener;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Form field for a date: the caption, the box number and a DateField2 where the date is typed as
 * yyyyMMdd.
 */
public class DateField extends FormField {

    public DateField(String caption, String title) {
        super(caption, title);
    }

    public JComponent createComponent() {
        return new DateField2();
    }

    /**
     * The length limit is set on the DateField2's masked-text controller.
     */
    public void setMaxLength(int maxLength) {
        ((DateField2) component).model.maxLength = maxLength;
    }

    public boolean isEmpty() {
        // Empty means the controller holds no typed digits.
        return ((DateField2) component).getValue().length() == 0;
    }

    public DateTime getValue() {
        // The typed digits are parsed as yyyyMMdd, so "20051231" gives 31 December 2005; text that
        // does not parse can raise DateParseException, which DateFieldEditor catches.
        return new DateTime(((DateField2) component).getValue(), "yyyyMMdd");
    }

    public void setValue(DateTime date) {
        ((DateField2) component).setText(date.format2("yyyyMMdd"));
    }

    public void clear() {
        ((DateField2) component).setText("0");
        ((DateField2) component).setText("");
    }

    public void addActionListener(ActionListener listener) {
        ((DateField2) component).addActionListener(listener);
    }

    public void addFocusListener(FocusListener listener) {
        component.addFocusListener(listener);
    }

    public TableCellRenderer createTableCellRenderer() {
        return new DefaultTableCellRenderer();
    }

    public TableCellEditor createTableCellEditor() {
        // Hands over this field's existing DateField2, so the cell editor and the form share one
        // component.
        return new DateFieldEditor(this, (DateField2) component);
    }
}
