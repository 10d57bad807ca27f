package unnamed;

/**
 * A named value held as text.
 */
public class ValueBase {

	private String name;
	private String value;

	public ValueBase(String name, Object input) {
		this.name = name;
		this.value = String.valueOf(input);
	}

	public String getValue() {
		return value;
	}
}
