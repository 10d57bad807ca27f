package unnamed;

import java.util.EventObject;

import javax.swing.DefaultCellEditor;

/**
 * Table cell editor of a ShortField column: the field's own FormattedNumberField, read and written
 * as Short values.
 */
public class ShortFieldEditor extends DefaultCellEditor {

    public ShortFieldEditor(ShortField field, FormattedNumberField textField) {
        super(textField);
        delegate = new NumericCellEditorDelegate(this, field, textField);
        textField.addActionListener(delegate);
        textField.setBorder(Borders.FOCUS_BORDER);
    }

    public static class NumericCellEditorDelegate extends DefaultCellEditor.EditorDelegate {

        private final ShortField owner;

        private final FormattedNumberField textField;    

        private final ShortFieldEditor outer;

        public NumericCellEditorDelegate(ShortFieldEditor outer, ShortField owner, FormattedNumberField textField) {
            // EditorDelegate is an inner class of DefaultCellEditor, so its constructor needs an
            // enclosing instance supplied through outer.super().
            outer.super();
            this.outer = outer;
            this.owner = owner;
            this.textField = textField;
        }
    
        public void setValue(Object value) {
            if( value != null ) {
                textField.setValue(value.toString());
            } else {
            	// define "0" e depois limpa, deixando o campo vazio
                textField.setValue("0");
                textField.setValue("");
            }
        }
    
        public Object getCellEditorValue() {
            try {
                // is the value empty? if it is, return null (meaning no value)
                if (textField.getValue().equals("")) {
                    return null;
                }
                // Text outside -32768..32767 or non-numeric text throws NumberFormatException and
                // yields null, the same as an empty field. Example: "40000" gives null.
                return new Short(textField.getValue());
            } catch( NumberFormatException e ) {
                DebugLog.log("Unexpected error parsing a numeric value");
                return null;
            }
        }
    
        /**
         * Editing starts on any event, including a single click.
         */
        public boolean isCellEditable(EventObject event) {
            return true;
        }
    }
}
