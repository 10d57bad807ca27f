package unnamed;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelEvent;
import javax.swing.tree.TreePath;

/**
 * Tree over the document's tree model. Visiting a form selects the node with the form's name, and
 * gaining focus selects the Rosto when no form is selected.
 */
public class FormTree extends BaseTree implements FormTypeVisitor, FocusListener {

    public DocumentModel document;
    public DeleteAction removeAction;

    public FormTree(DocumentModel document, RecordMap recordMap,
                    DeleteAction removeAction) {
        super(document.getTreeModel(), null);

        this.document = document;
        this.removeAction = removeAction;
        // The remove action is given this tree before the popup menu that uses it is built.
        this.removeAction.setTree(this);

        this.setPopupMenu(new AttachmentsPopupMenu(recordMap, this.removeAction));
        this.addFocusListener(this);
    }

    public void treeStructureChanged(TreeModelEvent e) {
        DebugLog.log("EnhancedJTree.treeStructureChanged: " + e);

        // When a structure change leaves nothing selected, the node named after the application is
        // selected. The tree drops the old selection after its listeners here are told, so the
        // selection is looked at on a later turn of the event queue.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (getSelectionPath() == null) {
                    selectNodeNamed(AppConfig.getAppName());
                }
            }
        });
    }

    public void visit(final Form f) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                DebugLog.log("FormTree.formSelected: " + f);

                selectNodeNamed(f.getName());
            }
        });
    }

    public void keyReleased(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_DELETE) {
            // The Delete key runs the remove action with a null event.
            removeAction.actionPerformed(null);
        }
    }

    public void updateActions(TreePath path, int selectionCount, int pos) {
        // Assumes every node is a FormNode. The menu is enabled only on non-leaf nodes, and the
        // action only on leaves other than "Rosto".
        FormNode fn = (FormNode) path.getLastPathComponent();
        ((AttachmentsPopupMenu) popupMenu).setMenuEnabled(!fn.isLeaf());
        ((AttachmentsPopupMenu) popupMenu).setActionEnabled(fn.isLeaf()
                && !"Rosto".equals(fn.getName()));

        super.updateActions(path, selectionCount, pos);
    }

    public void focusGained(FocusEvent e) {
        if (!AppState.isFormSelected())
            AppState.selectRostoIfNone();
    }

    public void focusLost(FocusEvent e) {
    }
}
