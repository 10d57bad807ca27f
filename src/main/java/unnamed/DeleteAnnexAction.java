/*
 * Menu action that removes one annex form from the DocumentModel once the user answers yes.
 */
package unnamed;

import java.awt.event.ActionEvent;

/**
 * Deletes one annex from the declaration, after the user confirms. It is enabled while the
 * declaration has that annex.
 */
public class DeleteAnnexAction extends NamedAction {

    private Form slot;
    private DocumentModel document;

    public DeleteAnnexAction(Form slot, FormTree tree, DocumentModel document) {
        // The label takes the form name after its first five characters, so "AnexoA" gives "Anexo
        // A - " followed by its description.
        super("Anexo " + slot.getName().substring(5) + " - "
                + DeclarationSlot.getInstance().getDescription(slot.getName()),
                ActionResources.getIcon(), ActionResources.getIcon(), null);
        this.slot = slot;
        this.document = document;
    }

    public void actionPerformed(ActionEvent e) {
        try {
            // A CancelException from the parent action ends the action before the confirmation
            // question is asked.
            super.actionPerformed(e);
        } catch (CancelException ex) {
            return;
        }
        if (Dialogs.getInstance().confirm("Tem a certeza que quer apagar o " + slot.getName() + "?")) {
            document.removeModel(slot);
        }
    }

    public boolean isEnabled() {
        // Enabled only while the document holds a model for this slot.
        return super.isEnabled() && document.get(slot) != null;
    }
}
