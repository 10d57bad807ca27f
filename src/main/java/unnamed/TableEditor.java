package unnamed;

import javax.swing.DefaultCellEditor;

public class TableEditor extends DefaultCellEditor {
        private final NumericField field;

        public TableEditor(NumericField field, TextValue textField) {
            super(textField);
            this.field = field;
            // Replaces the delegate made by the superclass constructor and registers it for the
            // field's action events.
            delegate = new TaxValueCellEditor(this, field, textField);
            textField.addActionListener(delegate);
            textField.setBorder(Borders.FOCUS_BORDER);
        }
    }
