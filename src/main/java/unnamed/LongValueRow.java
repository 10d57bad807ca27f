package unnamed;

public class LongValueRow extends BaseField {
	
	public LongValueRow(String labelText) {
		super(labelText);
		// The input starts at 0.
		input = new DecimalInput(0L);
	}
	
	/**
	 * Constructor
	 * 
	 * @param labelText
	 *            the text to appear in the row's label
	 */
	public LongValueRow(String labelText, char decimalSep) {
		super(labelText);
		input = new DecimalInput(0L, decimalSep);
	}
	
	/**
	 * Constructor
	 * 
	 * @param labelText
	 *            the text to appear in the row's label
	 */
	public LongValueRow(String labelText, char decimalSep, int scale) {
		// setScale casts input to DecimalInput, so the input must be created first.
		this(labelText, decimalSep);
		setScale(scale);
	}
	
	/**
	 * Constructor
	 * 
	 * @param labelText
	 *            the text to appear in the row's label
	 */
	public LongValueRow(String labelText, String text, char decimalSep) {
		super(labelText);
		input = new DecimalInput(text, decimalSep);
	}

	public void setScale(int scale) {
		((DecimalInput) input).setScale(scale);
	}
	
	@Override
	public Object getValueAt(int rowIndex) {
		// The row index is passed as the long value and loaded into the input.
		return setLongValue(rowIndex);
	}
	
	/**
	 * Returns the input component, not the value.
	 */
	public Object setLongValue(long value) {
		((DecimalInput) input).setLongValue(value);
		return input;
	}
	
	@Override
	public Object setText(Object text) {
		((DecimalInput) input).setText(text.toString());
		return input;
	}

}
