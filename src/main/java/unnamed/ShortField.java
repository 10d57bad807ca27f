/*
 * Number input for a form, backed by one FormattedNumberField that is both the form component and
 * the target of every listener, value and column call. The constructors set decimals first, then
 * createComponent builds and sizes the field. getValue and setValue convert between short and the
 * field's text. Table cells are drawn by a second field with the same decimals, reused for every
 * cell.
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

public class ShortField extends FormField {

	/**
	 * Created by createComponent; setColumns and every listener and value call go to it, so it
	 * must exist before any of them.
	 */
	public FormattedNumberField textField;
	public int decimals = 0;
	public boolean autoSized = true;

	public ShortField(String caption, String title) {
		super(caption, title);
		component = createComponent();
	}

	public ShortField(String caption, String title, int decimals) {
		super(caption, title);
		// decimals must be set before createComponent runs, because it picks the field type and
		// width.
		this.decimals = decimals;
		component = createComponent();
	}

	@Override
	public boolean isEmpty() {
		return textField.getValue().length() == 0;
	}

	@Override
	public void addActionListener(ActionListener listener) {
		textField.addActionListener(listener);
	}

	@Override
	public void addFocusListener(FocusListener listener) {
		textField.addFocusListener(listener);
	}

	@Override
	public void addKeyListener(KeyListener listener) {
		textField.addKeyListener(listener);
	}

	@Override
	public JComponent createComponent() {
		// With no decimals and auto-sizing on, the field gets a width of 4. Otherwise the
		// width is 5 + decimals, so 1 decimal gives 6.
		if (decimals == 0 && autoSized) {
			textField = new FormattedNumberField();
			setColumns(4);
		} else {
			// Field initialisers run before the constructor body, so autoSized is still true when
			// a constructor calls this; the branch below runs only if createComponent is called
			// again after autoSized is set to false.
			if (autoSized) {
				textField = new FormattedNumberField(decimals);
			} else {
				textField = new FormattedNumberField(decimals, -1);
			}
			setColumns(5 + decimals);
		}
		return textField;
	}

	public short getValue() {
		String value = textField.getValue();
		// Empty text reads as 0, so getValue cannot tell an empty field from a stored 0; callers
		// check isEmpty first.
		if (value.length() == 0) { return 0; }
		// Short.parseShort throws NumberFormatException for text outside -32768 to 32767, such as
		// 40000.
		return Short.parseShort(value);
	}

	public void setValue(short value) {
		textField.setValue(String.valueOf(value));
	}

	@Override
	public void clear() {
		((FormattedNumberField) component).setValue(" ");
	}

	@Override
	public void setColumns(int columns) {
		super.setColumns(columns);
		// createComponent calls this only after assigning textField.
		textField.setColumns(columns);
	}

	@Override
	public TableCellRenderer createTableCellRenderer() {
		final FormattedNumberField field = new FormattedNumberField(decimals);
		return new TableCellRenderer() {

			@Override
			public Component  getTableCellRendererComponent( 
					JTable table, 
					Object value, 
					boolean isSelected, 
					boolean cellHasFocus,
					int row, 
					int column) {
				if (value != null) {
					field.setColumns(value.toString().length());
					field.setValue(value.toString());
				} else {
					field.setValue("0");
					field.setValue("");
				}
				// A selected cell gets selection colours only while it lacks focus; the focused
				// cell keeps normal colours and gets the focus border.
				field.setBackground(
						(isSelected && !cellHasFocus ? table.getSelectionBackground() : table.getBackground()));
				field.setForeground(
						(isSelected && !cellHasFocus ? table.getSelectionForeground() : table.getForeground()));
				field.setBorder(cellHasFocus ? Borders.FOCUS_BORDER : Borders.NO_FOCUS_BORDER);
				return field;
			}};		
	}

	@Override
	public TableCellEditor createTableCellEditor(){
		// The editor shares textField with the form. ShortFieldEditor swaps DefaultCellEditor's
		// delegate for the numeric one.
		return new ShortFieldEditor(this, textField);
	}
}
