package unnamed;

import java.awt.Component;

import javax.swing.event.TreeSelectionListener;

/**
 * The forms' side of the main window: it shows the form chosen in the tree.
 */
public interface MainContent extends FormNavigator, TreeSelectionListener {

	Component getComponent();
}
