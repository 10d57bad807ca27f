package unnamed;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The icons of the actions and panels: the small ones (menus, headers) from /icons-small/, the
 * large ones (toolbar) from /icons-large/.
 */
public class ActionResources {

	public static Icon getIcon(String name) {
		return new ImageIcon(ActionResources.class.getResource("/icons-small/" + name));
	}

	public static Icon getAltIcon(String name) {
		return new ImageIcon(ActionResources.class.getResource("/icons-large/" + name));
	}

	/**
	 * An empty icon, for actions that have none.
	 */
	public static Icon getIcon() {
		return new ColorSquareIcon();
	}

	public static Image getImage(String name) {
		return ((ImageIcon) getAltIcon(name)).getImage();
	}

	private ActionResources() {
	}
}
