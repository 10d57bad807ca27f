package unnamed;

/**
 * One of the forms a declaration is made of, such as the Rosto or an annex. The name is the form
 * code ("Rosto", "AnexoA"), which also names its node and its card.
 */
public class Form {

	public String name;

	public Form(String name, String product) {
		this.name = name;
	}

	public Form(String name, String version, String product) {
		this(name, product);
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return name;
	}
}
