package unnamed;

import java.util.EventObject;

import javax.swing.DefaultCellEditor;

/**
 * Table cell editor of a DateField column: the field's own DateField2, read and written as
 * DateTime values.
 */
public class DateFieldEditor extends DefaultCellEditor {

    public DateFieldEditor(DateField owner, DateField2 textField) {
        super(textField);
        delegate = new DateCellEditorDelegate(this, owner, textField);
    }

    /**
     * Delegate for a cell editor of a table cell that contains an EditorHost
     * that points to a Date field.
     */
    public static class DateCellEditorDelegate extends DefaultCellEditor.EditorDelegate
    {
        /** The date field. */
        private final DateField owner;

        /** The text field of the editor host. */
        private final DateField2 textField;

        private final DateFieldEditor editor;

        /**
         * Creates a delegate for an editor of a table cell that contains
         * an EditorHost pointing to a Date field.
         * @param owner the editor host.
         * @param textField the text field of the editor host.
         */
        public DateCellEditorDelegate( DateFieldEditor editor, DateField owner, DateField2 textField ) {
            // EditorDelegate is an inner class of DefaultCellEditor, so the editor must be given as
            // the enclosing instance.
            editor.super();
            this.editor = editor;
            this.owner = owner;
            this.textField = textField;
        }

        /**
         * Dates are shown as yyyyMMdd text, e.g. 20051231.
         */
        public void setValue( Object value ) {
            if ( value != null )
                textField.setText( ((DateTime)value).format2(
                                                      "yyyyMMdd"));
            else {
                textField.setText("0");
                textField.setText("");
            }
        }

        /**
         * @return the editor's value, as a date.
         */
        public Object getCellEditorValue( ) {
            try {
                // Text that does not parse yields null.
                return new DateTime(
                  textField.getValue( ), "yyyyMMdd");
            } catch (DateParseException e) {
                DebugLog.log("Unexpected error parsing a date value");
                return null;
            }
        }

        /**
         * @see DefaultCellEditor.EditorDelegate#isCellEditable(EventObject)
         */
        public boolean isCellEditable( EventObject e ) {
            // Every event starts editing, whatever its type or click count.
            return true;
        }
    }
}
