package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * A decimal amount given as text ("1234.56"), shown the Portuguese way ("1.234,56").
 */
public class DecimalField2 extends DecimalField {

	public DecimalField2(String id, String value) {
		super(id, value);
	}

	public String format() {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setGroupingSeparator('.');
		symbols.setDecimalSeparator(',');
		return new DecimalFormat("#,##0.00", symbols).format(getValue());
	}
}
