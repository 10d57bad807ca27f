/*
 * Builds a popup menu with a "new attachment" submenu, filled from the ordered actions of a
 * RecordMap, followed by a separator and a delete action. The menu listens to its own submenu so
 * that each time the submenu opens, every item recomputes whether it is enabled.
 */
package unnamed;

import java.util.List;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class AttachmentsPopupMenu extends JPopupMenu implements MenuListener {
    private JMenu newAttachmentMenu = new JMenu("Novo Anexo... ");
    public DeleteAction deleteAction;

    public AttachmentsPopupMenu(RecordMap map, DeleteAction deleteAction) {
        this.newAttachmentMenu.setIcon(ActionResources.getIcon(ActionKeys.NEW_ATTACHMENT));
        this.newAttachmentMenu.addMenuListener(this);
        add(this.newAttachmentMenu);
        // Items appear in the order getOrderedValues returns them, and only ActionMenuItem
        // instances go into the submenu, which is what the cast in menuSelected relies on.
        for (NamedAction action : (List<NamedAction>) map.getOrderedValues()) {
            this.newAttachmentMenu.add(new ActionMenuItem(action));
        }
        // The separator and the delete entry go on the popup itself, not inside the submenu, so
        // the submenu holds action items only.
        add(new JSeparator());
        this.deleteAction = deleteAction;
        add(this.deleteAction);
    }

    /**
     * Runs when the submenu is opened and asks each item to refresh, so enablement reflects the
     * current state rather than the state at construction.
     */
    public void menuSelected(MenuEvent e) {
        int cnt = this.newAttachmentMenu.getItemCount();
        for (int i = 0; i < cnt; i++) {
            ((ActionMenuItem) this.newAttachmentMenu.getItem(i)).updateEnabledState();
        }
    }

    public void menuDeselected(MenuEvent e) {
    }

    public void menuCanceled(MenuEvent e) {
    }

    public void setMenuEnabled(boolean enabled) {
        this.newAttachmentMenu.setEnabled(enabled);
    }

    /**
     * This toggles the shared Action object, so in Swing every component built from it, including
     * the popup entry, follows the change.
     */
    public void setActionEnabled(boolean enabled) {
        this.deleteAction.setEnabled(enabled);
    }
}
