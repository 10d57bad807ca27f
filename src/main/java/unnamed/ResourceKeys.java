package unnamed;

import java.awt.Dimension;

/**
 * The main window's sizes and the icons of the save and new actions.
 */
public class ResourceKeys {

	public static final Dimension WINDOW_SIZE = new Dimension(1024, 740);
	public static final int MIN_WIDTH = 640;
	public static final int MIN_HEIGHT = 480;

	public static final String SAVE = "Save.gif";
	public static final String NEW_DOCUMENT = "New.gif";

	private ResourceKeys() {
	}
}
