package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class ExitAction extends NamedAction {

    public DocumentModel document;
    public SaveAction saveAction;

    public ExitAction(DocumentModel document, SaveAction saveAction) {
        // The same default icon is passed for both icon arguments.
        super("Sair", ActionResources.getIcon(), ActionResources.getIcon(), null);
        this.document = document;
        this.saveAction = saveAction;
    }

    public void actionPerformed(ActionEvent ev) {

        // If document changed since last save...
        if (document.isModified()) {
            String text;

            // Document already has a file
            if (document.getFile() != null) {
                text = "Quer gravar as alterações efectuadas no ficheiro " + document.getFile().getPath() + "?";
            } else {
                // New document
                text = "Quer gravar as alterações efectuadas?";
            }


            // Cancel or closing the dialog aborts the exit. Yes runs the save action and then
            // exits only if the document was saved. No exits without saving.
            int option = Dialogs.getInstance().askSaveChanges(text);
            // Cancel
            if (option == JOptionPane.CANCEL_OPTION || option == JOptionPane.CLOSED_OPTION) {
                return;
            } else if (option == JOptionPane.YES_OPTION) {
                saveAction.actionPerformed(ev);
                if (document.isModified()) {
                    return;
                }
            }
            // NO
        }
        // System.exit ends the JVM immediately, so nothing after this line runs.
        System.exit(0);
    }

    /**
     * Returns false unconditionally.
     */
    public boolean isEnabledInMenu() {
        return false;
    }
}
