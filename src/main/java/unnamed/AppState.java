package unnamed;

import javax.swing.JComponent;

/**
 * The state of the main window's panes: whether the help pane is shown, and whether a form is.
 * The main panel registers the tree and the help pane when it builds them.
 */
public class AppState {

	private static BaseTree tree;
	private static JComponent helpPane;

	public static void register(BaseTree formTree, JComponent help) {
		tree = formTree;
		helpPane = help;
	}

	/**
	 * Hides the help pane.
	 */
	public static void hideHelp() {
		helpPane.setVisible(false);
		helpPane.getParent().validate();
	}

	/**
	 * Shows the help pane.
	 */
	public static void showHelp() {
		helpPane.setVisible(true);
		helpPane.getParent().validate();
	}

	/**
	 * True while the help pane is hidden.
	 */
	public static boolean isHelpHidden() {
		return !helpPane.isVisible();
	}

	/**
	 * True while a form is selected.
	 */
	public static boolean isFormSelected() {
		return tree.getSelectionPath() != null;
	}

	/**
	 * Shows the Rosto when no form is selected.
	 */
	public static void selectRostoIfNone() {
		if (!isFormSelected()) {
			tree.selectNodeNamed(AppConfig.getAppName());
		}
	}

	private AppState() {
	}
}
