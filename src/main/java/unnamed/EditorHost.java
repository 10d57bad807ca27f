/*
 * Form field for a tax number held in a TextValue. Its value is read and written as a long. For
 * tables it renders with a separate TextValue and edits with this field's own one.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Form field for a tax number (NIF or NIPC, nine digits): the caption, the box number and a
 * digits-only TextValue.
 */
public class EditorHost extends FormField {

    public EditorHost(String caption, String title) {
        super(caption, title);
    }

    public JComponent createComponent() {
        return new TextValue(9);
    }

    public boolean isEmpty() {
        return ((TextValue) component).getFieldText().length() == 0;
    }

    public long getValue() {
        // Long.parseLong throws NumberFormatException on empty text, so callers check isEmpty
        // first.
        return Long.parseLong(((TextValue) component).getFieldText());
    }

    /**
     * The number is written without padding, so 12345 shows as "12345", not with leading zeros.
     */
    public void setValue(long value) {
        ((TextValue) component).setFieldText(String.valueOf(value));
    }

    public void clear() {
        ((TextValue) component).setFieldText("");
    }

    public void addActionListener(ActionListener listener) {
        ((TextValue) component).addActionListener(listener);
    }

    public void addFocusListener(FocusListener listener) {
        component.addFocusListener(listener);
    }

    public TableCellRenderer createTableCellRenderer() {
        // A single TextValue is reused for every cell this renderer paints.
        final TextValue renderer = new TextValue(9);
        return new TableCellRenderer() {
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column) {
                // A null cell value shows as blank text.
                renderer.setFieldText(value != null ? value.toString() : "");
                // The border marks which cell has focus.
                renderer.setBorder(hasFocus ? Borders.FOCUS_BORDER : Borders.NO_FOCUS_BORDER);
                return renderer;
            }
        };
    }

    public TableCellEditor createTableCellEditor() {
        // The editor shares this field's own TextValue instead of a new one.
        return new ColumnEditor(this, (TextValue) component);
    }
}
