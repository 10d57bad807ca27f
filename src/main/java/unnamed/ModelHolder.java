/*
 * Wraps a Form in a FormNode named after the form.
 */
package unnamed;

public class ModelHolder extends FormNode {

	private Form model;

	public ModelHolder(Form model) {
		super(model.getName());
		this.model = model;
	}

	public Form getModel() {
		return model;
	}

}
