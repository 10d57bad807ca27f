/*
 * Swing action, bound to the Delete key, that removes the model behind the node selected in a tree
 * once the user confirms.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.tree.TreePath;

public class DeleteAction extends NamedAction {
    public BaseTree tree;
    public DocumentModel controller;

    public DeleteAction(DocumentModel controller) {
        super("Apagar", ActionResources.getIcon("DeleteAnexo.png"),
              ActionResources.getIcon("DeleteAnexo.png"),
              KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
        this.controller = controller;
    }

    public void setTree(BaseTree tree) {
        this.tree = tree;
    }

    public void actionPerformed(ActionEvent e) {
        if(!isEnabled()) {
            return;
        }

        // If the superclass throws CancelException, the action stops without deleting anything.
        try {
            super.actionPerformed(e);
        } catch(CancelException ex) {
            return;
        }

        // The tree must have been set through setTree before the action fires.
        TreePath path = tree.getSelectionPath();
        FormNode node = (FormNode)path.getLastPathComponent();

        // Only leaf nodes that hold a model can be deleted, and the node named Rosto never can.
        if(!node.isLeaf()) {
            return;
        }

        if("Rosto".equals(node.getName())) {
            return;
        }

        if(node instanceof ModelHolder) {
            if(Dialogs.getInstance().confirm("Tem a certeza que quer apagar o " + node.getName() + "?")) {
                deleteNode(node);
            }
        }
    }

    public void deleteNode(FormNode node) {
        // The cast requires the node to implement ModelHolder, which actionPerformed checks before
        // calling here.
        controller.removeModel(((ModelHolder)node).getModel());

    }

}
