/*
 * Cell editor for NumericField columns. It swaps DefaultCellEditor's delegate for
 * TaxValueCellEditor, which moves values between the cell and the field. An action event on the
 * text field reaches that delegate and stops editing.
 */
package unnamed;

import java.util.EventObject;

import javax.swing.DefaultCellEditor;

public class TableEditor extends DefaultCellEditor {
        private final NumericField field;

        public TableEditor(NumericField field, TextValue textField) {
            super(textField);
            this.field = field;
            delegate = new TaxValueCellEditor(this, field, textField);
            textField.addActionListener(delegate);
            textField.setBorder(Borders.FOCUS_BORDER);
        }

    /**
     * Delegate of a NumericField column: the cell value is a Short, or null for an empty cell.
     */
    public static class TaxValueCellEditor extends DefaultCellEditor.EditorDelegate {

        private final NumericField field;

        private final TextValue textField;

        public TaxValueCellEditor(TableEditor editor, NumericField field, TextValue textField) {
            // The qualified super call binds this delegate to the given editor, so inherited
            // behaviour such as stopCellEditing acts on it.
            editor.super();
            this.field = field;
            this.textField = textField;
        }

        public void setValue(Object value) {
            if (value != null) {
                textField.setFieldText(value.toString());
            } else {
                field.clear();
            }
        }

        public Object getCellEditorValue() {
            if (field.isEmpty()) {
                return null;
            }
            // Text that getShortValue cannot parse throws NumberFormatException out of this call.
            return new Short(field.getShortValue());
        }

        public boolean isCellEditable(EventObject event) {
            // Any event starts editing, so a single click is enough instead of the two that
            // DefaultCellEditor uses for text fields.
            return true;
        }
    }
    }
