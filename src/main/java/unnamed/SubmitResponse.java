package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The server's answer to a submission: its code, the receipt, the error texts and the optional
 * fields (payment reference and amount). The receipt, lists and map may be null.
 */
public class SubmitResponse {

	private int code;
	private DeclarationData declaration;
	private List errors;
	private Map parameters;

	public SubmitResponse(int code, DeclarationData declaration, List errors, List warnings, Map parameters) {
		this.code = code;
		this.declaration = declaration;
		this.errors = errors;
		this.parameters = parameters;
	}

	public int getCode() {
		return code;
	}

	public DeclarationData getDeclaration() {
		return declaration;
	}

	public List getErrors() {
		return errors;
	}

	public Map getParameters() {
		return parameters;
	}
}
