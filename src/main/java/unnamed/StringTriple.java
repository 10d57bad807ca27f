package unnamed;

/**
 * Three texts kept together: a credential of the submission (id, NIF, password) or a NIF of the
 * receipt (name, NIF, none).
 */
public class StringTriple {

	private String first;
	private String second;
	private String third;

	public StringTriple(String first, String second, String third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public String getFirst() {
		return first;
	}

	public String getSecond() {
		return second;
	}

	public String getThird() {
		return third;
	}

	public void setThird(String third) {
		this.third = third;
	}
}
