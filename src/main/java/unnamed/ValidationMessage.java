/*
 * Pairs a validation error code with the identifiers of the form fields it refers to.
 */
package unnamed;

public class ValidationMessage {

	private String code;
    private String[] fields;

	public ValidationMessage(String code, String[] fields) {
		this.code = code;
		this.fields = fields;
	}

	public String getCode() {
		return code;
	}

    public String[] getFields() {
        return fields;
    }
}
