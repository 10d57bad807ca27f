package unnamed;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.UIManager;

/**
 * The icons of the actions, the colours of the panel headers, and the product's labels.
 */
public class ActionKeys {

	public static final String CUT_ICON = "Cut.gif";
	public static final String PASTE = "Paste.gif";
	public static final String HELP = "Help.gif";
	public static final String FILL_HELP = "FillHelp.gif";
	public static final String OPEN = "Open.gif";
	public static final String PRINT = "Print.gif";
	public static final String TOPICS = "Topics.gif";
	public static final String LOGO_ICON = "Logo_DE.png";
	public static final String NEW_ATTACHMENT = "NewAnexo.gif";

	/**
	 * Header colours, taken from the look and feel by init.
	 */
	public static Color defaultColor;
	public static Color CLOSE;
	public static Color PRINT_GROUP;

	public static void init() {
		defaultColor = UIManager.getColor("activeCaption");
		CLOSE = defaultColor;
		PRINT_GROUP = defaultColor;
	}

	/**
	 * Loads the product's labels, such as the annexes' descriptions.
	 */
	public static void loadProperties(String path) {
		InputStream in = ActionKeys.class.getResourceAsStream(path);
		try {
			DeclarationSlot.LABELS.load(in);
			in.close();
		} catch (IOException e) {
			throw new RuntimeException(e.toString());
		}
	}

	private ActionKeys() {
	}
}
