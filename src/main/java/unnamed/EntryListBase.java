/*
 * Base for the annex controller. It builds the "Anexos" menu and two toolbar actions from the same
 * add- and delete-annex lists, which subclasses fill. Both the menus and the popups refresh the
 * enabled state of their items each time they open, so every item must be Refreshable.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Builds the annexes' choices twice: the new-annex lists add an annex and the delete-annex lists
 * delete one. Each menu goes to the menu bar's "Anexos" menu, each popup drops down from a button
 * of the forms' tree header. Each list updates its items' enabled state when it opens.
 */
public abstract class EntryListBase implements FormController, MenuListener, PopupMenuListener {

	protected JMenu newAnnexMenu = new JMenu("Novo Anexo");
	protected JPopupMenu newAnnexPopup = new JPopupMenu();
	protected JMenu deleteAnnexMenu = new JMenu("Apagar Anexo");
	protected JPopupMenu deleteAnnexPopup = new JPopupMenu();

	private JMenu menu = new JMenu("Anexos");
	/**
	 * Holds the two drop-down actions under "NovoAnexo" and "ApagarAnexo".
	 */
	private RecordMap actions = new OrderedMultiMap();

	public EntryListBase(DocumentModel document, FormTree tree, RecordMap newAnnexActions,
			RecordMap deleteAnnexActions, Map properties) {
		// These abstract calls run from this constructor, before the subclass's own field
		// initializers, so implementations must not depend on those fields.
		addNewAnnexItems(newAnnexActions, properties);
		addDeleteAnnexItems(deleteAnnexActions, properties);
		newAnnexMenu.setIcon(ActionResources.getIcon(ActionKeys.NEW_ATTACHMENT));
		deleteAnnexMenu.setIcon(ActionResources.getIcon("DeleteAnexo.png"));
		menu.setMnemonic('x');
		menu.add(newAnnexMenu);
		menu.add(deleteAnnexMenu);
		// Listening to both the menus and the popups refreshes the items whichever way the list is
		// opened.
		newAnnexMenu.addMenuListener(this);
		deleteAnnexMenu.addMenuListener(this);
		newAnnexPopup.addPopupMenuListener(this);
		deleteAnnexPopup.addPopupMenuListener(this);
		actions.put("NovoAnexo", dropDown("Novo Anexo", ActionKeys.NEW_ATTACHMENT, newAnnexPopup));
		actions.put("ApagarAnexo", dropDown("Apagar Anexo", "DeleteAnexo.png", deleteAnnexPopup));
	}

	public abstract void addNewAnnexItems(RecordMap actions, Map properties);

	public abstract void addDeleteAnnexItems(RecordMap actions, Map properties);

	public JMenu getMenu() {
		return menu;
	}

	public RecordMap getActions() {
		return actions;
	}

	/**
	 * The action's source must be the Component that was pressed. The popup opens at x 0 and y
	 * equal to that button's height, so it hangs just below the button.
	 */
	private NamedAction dropDown(String name, String icon, final JPopupMenu popup) {
		return new NamedAction(name, ActionResources.getIcon(icon), ActionResources.getIcon(icon), null) {
			public void actionPerformed(ActionEvent e) {
				Component button = (Component) e.getSource();
				popup.show(button, 0, button.getHeight());
			}
		};
	}

	private static void updateItems(Component[] items) {
		// Any item that is not Refreshable raises ClassCastException here.
		for (int i = 0; i < items.length; i++) {
			((Refreshable) items[i]).updateEnabledState();
		}
	}

	public void menuSelected(MenuEvent e) {
		// A JMenu keeps its items in its own popup, so getMenuComponents is needed rather than
		// getComponents.
		updateItems(((JMenu) e.getSource()).getMenuComponents());
	}

	public void menuDeselected(MenuEvent e) {
	}

	public void menuCanceled(MenuEvent e) {
	}

	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		updateItems(((JPopupMenu) e.getSource()).getComponents());
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
	}
}
