package unnamed;

import javax.swing.JMenu;

/**
 * The choices to add and to delete the annexes: as a menu of the menu bar, and as the drop-down
 * buttons of the forms' tree header.
 */
public interface FormController {

	JMenu getMenu();

	RecordMap getActions();
}
