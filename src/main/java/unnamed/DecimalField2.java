package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A decimal amount given as text ("1234.56"), shown the Portuguese way ("1.234,56").
 */
public class DecimalField2 extends DecimalField {

	public DecimalField2(String id, String value) {
		super(id, value);
	}

	public String format() {
		return new DecimalFormat("#,##0.00", new DecimalFormatSymbols(new Locale("pt", "PT"))).format(getValue());
	}
}
