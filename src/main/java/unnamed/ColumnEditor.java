/*
 * Edits a table cell through an EditorHost's text field, passing values in and out as Long. The
 * constructor swaps DefaultCellEditor's delegate for the nested delegate, which writes values into
 * the field and parses its text back.
 */
package unnamed;

import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Table cell editor of an EditorHost column: the field's own text field, read and written as Long
 * values.
 */
public class ColumnEditor extends DefaultCellEditor {

    public ColumnEditor(EditorHost owner, JTextField textField) {
        super(textField);
        // Set after super so DefaultCellEditor's value calls reach this delegate rather than its
        // default one.
        delegate = new NumericCellEditorDelegate2(this, owner, textField);
    }

    public static class NumericCellEditorDelegate2 extends DefaultCellEditor.EditorDelegate {

    	private final EditorHost owner;
    	private final JTextField textField;
    	private final ColumnEditor columnEditor;

        public NumericCellEditorDelegate2(final ColumnEditor column,
                                          final EditorHost owner,
                                          final JTextField textField) {
            // EditorDelegate is an inner class of DefaultCellEditor, so it needs this qualified
            // call to bind to the column editor.
            column.super();
            columnEditor = column;
            this.owner = owner;
            this.textField = textField;
        }

        public void setValue(final Object value) {
            if (value != null) {

                textField.setText(value.toString());

            } else {
                // set a value before clearing, so the field always receives a text change
                textField.setText("0");
                textField.setText("");
            }
        }

        public Object getCellEditorValue() {

            try {

                // Empty text gives null; text such as "12a" also ends as null, after logging.
                if (textField.getText().equals("")) {
                    return null;
                }

                return new Long(textField.getText());

            } catch (NumberFormatException e) {
                DebugLog.log("Unexpected error parsing a numeric value");
            }
            return null;
        }

        /**
         * Any event, even a single click, starts editing.
         */
        public boolean isCellEditable(final EventObject anEvent) {
            return true;
        }

    }
}
