/*
 * Form field holding a short typed into a TextValue: getShortValue parses its text and
 * setShortValue writes it back. The same text field is handed to a TableEditor, so table editing
 * reads and writes through this field, while table rendering uses a separate TextValue.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class NumericField extends FormField {
	
	public TextValue textField;
	
	public int defaultColumns = 2;

	public NumericField(String strCaption, String strTitle) {
		// While super runs, defaultColumns is still 0, so createComponent builds TextValue(0).
		// After the initializers set it to 2, the next line replaces that with TextValue() and
		// rebinds component.
		super(strCaption, strTitle);
		// recreate the component now that the field defaults are initialised
		component = createComponent();
	}

    /**
	 * Implemented by direct callback to the text field.
	 */
	public boolean isEmpty() {
		return textField.getFieldText().length() == 0;
	}

	public void setEditable(boolean state) {
		textField.setEditable(state);
		// A read-only box is also skipped by keyboard focus.
		textField.setFocusable(state);
	}

	public void addActionListener(ActionListener listener) {
		textField.addActionListener(listener);
	}

	public void addFocusListener(FocusListener listener) {
		textField.addFocusListener(listener);
	}

	public void addKeyListener(KeyListener kl) {
		textField.addKeyListener(kl);
	}

	public JComponent createComponent() {
		if (defaultColumns == 2) {
			textField = new TextValue();
		} else {
			textField = new TextValue(defaultColumns);
		}
		return textField;
	}

	public void setColumns(int nCols) {
		super.setColumns(nCols);
		textField.setColumns(nCols);
	}

	public short getShortValue() {
		String ret = textField.getFieldText();
		// Empty or null text gives 0. Any other text that is not an integer in -32768..32767
		// throws NumberFormatException.
		return (ret == null || ret.length() == 0) ? 0 : Short.parseShort(textField.getFieldText());
	}
	
	public void setShortValue(short value) {
		textField.setFieldText(String.valueOf(value));
	}

	public void clear() {
        // Ends with empty text, so afterwards isEmpty is true and getShortValue returns 0.
        textField.setFieldText("0");
		textField.setFieldText("");
	}

    public TableCellRenderer createTableCellRenderer() {
        // One TextValue is reused for every cell and resized to the length of each value's text
        // before it is painted.
        final TextValue renderer = new TextValue(defaultColumns);
        return new TableCellRenderer() {
            public Component getTableCellRendererComponent(JTable table,
                                                           Object value, boolean isSelected, boolean hasFocus, int row, int column) {

                if(value != null) {
                	renderer.setColumns(value.toString().length());
                	renderer.setFieldText(value.toString());
                } else {
                	renderer.setText("0");
                	renderer.setText("");
                }
                // Selection colours apply only to selected cells without focus; the focused cell
                // keeps the table colours and gets the focus border.
                renderer.setBackground(isSelected && !hasFocus ? table.getSelectionBackground() 
                                       : table.getBackground());
                renderer.setForeground(isSelected && !hasFocus ? table.getSelectionForeground() 
                                       : table.getForeground());
                renderer.setBorder(hasFocus ? Borders.FOCUS_BORDER : Borders.NO_FOCUS_BORDER);

                return renderer;
            }
        };
    }

    public TableCellEditor createTableCellEditor() {
		// Passing this field's own textField means the editor and the form share one input.
		return new TableEditor(this, textField);
	}

}// NumericField
