package unnamed;

import java.util.Properties;

/**
 * The forms of the IRC declaration: the Rosto and the annexes A, B and C. Their descriptions come
 * from the product's properties file.
 */
public class DeclarationSlot implements FormTypeSource {

	public static final Form ROSTO = new Form("Rosto", "IRC");
	public static final Form ANEXO_A = new Form("AnexoA", "IRC");
	public static final Form ANEXO_B = new Form("AnexoB", "IRC");
	public static final Form ANEXO_C = new Form("AnexoC", "IRC");

	/**
	 * The forms in the order of the declaration.
	 */
	public static final Form[] ALL = { ROSTO, ANEXO_A, ANEXO_B, ANEXO_C };

	/**
	 * Descriptions by form code, filled by ActionKeys.loadProperties.
	 */
	public static final Properties LABELS = new Properties();

	private static DeclarationSlot INSTANCE = new DeclarationSlot();

	private DeclarationSlot() {
	}

	public static DeclarationSlot getInstance() {
		return INSTANCE;
	}

	public String getDescription(String formType) {
		return LABELS.getProperty(formType);
	}
}
