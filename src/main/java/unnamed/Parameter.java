package unnamed;

/**
 * A name and a value: a parameter of an HttpRequest, or an extra element of a submission.
 */
public class Parameter {

	private String name;
	private String value;

	public Parameter(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
