package unnamed;

/**
 * A value held as text; the name it is given is not kept.
 */
public class ValueBase {

	private String value;

	public ValueBase(String name, Object input) {
		this.value = String.valueOf(input);
	}

	public String getValue() {
		return value;
	}
}
