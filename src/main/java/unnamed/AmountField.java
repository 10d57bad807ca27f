package unnamed;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.AbstractDocument;

/**
 * Form field for an amount in euro cents (a long): the caption, the box number and a right-aligned
 * text field that takes digits only and shows them as euros with two decimals, grouped in threes
 * ("1.234,56"), as the reports print them. allowNegative lets a "-" typed anywhere in the field
 * toggle the sign.
 */
public class AmountField extends FormField {

    public MaskedTextModel model;

    public AmountField(String caption, String code) {
        super(caption, code);
    }

    /**
     * Copiar and Cortar put the digits on the clipboard, as FormattedNumberField does, since the
     * model takes digits only when they are pasted.
     */
    public JComponent createComponent() {
        JTextField textField = new JTextField() {
            public void copy() {
                JTextField tmp = new JTextField(model.getText());
                tmp.selectAll();
                tmp.copy();
            }

            public void cut() {
                if (isEditable() && isEnabled()) {
                    copy();
                    clear();
                }
            }
        };
        model = new MaskedTextModel("#.###.###.###.###,##", "0,00", "", textField, 15, false);
        ((AbstractDocument) textField.getDocument()).setDocumentFilter(model.getDocumentFilter());
        textField.setNavigationFilter(model.getNavigationFilter());
        textField.setHorizontalAlignment(SwingConstants.RIGHT);
        return textField;
    }

    /**
     * Sets the width and the number of digits the field takes.
     */
    public void setColumns(int columns) {
        super.setColumns(columns);
        ((JTextField) component).setColumns(columns);
        component.setMinimumSize(component.getPreferredSize());
        model.setMaxLength(columns);
    }

    public void setEditable(boolean editable) {
        ((JTextField) component).setEditable(editable);
    }

    public void allowNegative() {
        model.setPrefix("-", "-", false);
    }

    public boolean isEmpty() {
        return model.getText().length() == 0;
    }

    public long getValue() {
        return Long.parseLong(model.getText());
    }

    public void setValue(long value) {
        model.setText(String.valueOf(value));
    }

    public void clear() {
        model.setText("");
    }

    public void addActionListener(ActionListener listener) {
        ((JTextField) component).addActionListener(listener);
    }

    public void addFocusListener(FocusListener listener) {
        component.addFocusListener(listener);
    }

    public TableCellRenderer createTableCellRenderer() {
        final AmountField renderer = new AmountField("", "");
        return new TableCellRenderer() {
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column) {
                if (value != null)
                    renderer.setValue(((Long) value).longValue());
                else
                    renderer.clear();
                renderer.component.setBorder(hasFocus ? Borders.FOCUS_BORDER : Borders.NO_FOCUS_BORDER);
                return renderer.component;
            }
        };
    }

    /**
     * The editor works on this field's own text field and gives a Long, or null for an empty
     * cell.
     */
    public TableCellEditor createTableCellEditor() {
        return new DefaultCellEditor((JTextField) component) {
            {
                delegate = new EditorDelegate() {
                    public void setValue(Object value) {
                        if (value != null)
                            AmountField.this.setValue(((Long) value).longValue());
                        else
                            AmountField.this.clear();
                    }

                    public Object getCellEditorValue() {
                        return AmountField.this.isEmpty() ? null : new Long(AmountField.this.getValue());
                    }
                };
            }
        };
    }
}
