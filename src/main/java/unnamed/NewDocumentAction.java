/*
 * Swing action, labelled "Novo" and bound to Ctrl+N, that clears the current declaration after
 * giving the user a chance to save unsaved edits. Subclasses supply reset, which does the actual
 * clearing once the prompt has been settled.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

/**
 * Starts a new declaration, offering to save pending changes first.
 */
public abstract class NewDocumentAction extends NamedAction {

    public NewDocumentAction(Titled window, DocumentModel document, SaveAction saveFileAction, Map properties) {
        super("Novo",
                ActionResources.getIcon(ResourceKeys.NEW_DOCUMENT),
                ActionResources.getAltIcon(ResourceKeys.NEW_DOCUMENT),
                "Nova declaração", KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK));
        this.document = document;
        this.window = window;
        this.saveAction = saveFileAction;
        this.properties = properties;
    }

    /**
     * Asks whether to save unsaved changes, then resets for a new declaration.
     */
    public void actionPerformed(ActionEvent e) {
        // Unmodified documents skip the prompt entirely. The message names the file path only when
        // the document already has a file.
        if (document.isModified()) {
            String s;
            if (document.getFile() != null) {
                s = "Quer gravar as alterações efectuadas no ficheiro " + document.getFile().getPath() + "?";
            } else {
                s = "Quer gravar as alterações efectuadas?";
            }
            int confirm = Dialogs.getInstance().askSaveChanges(s);
            // Cancelling or closing the dialog returns without resetting. Answering no falls
            // through to reset and discards the edits.
            if (confirm == JOptionPane.CANCEL_OPTION || confirm == JOptionPane.CLOSED_OPTION) {
                return;
            } else if (confirm == JOptionPane.YES_OPTION) {
                saveAction.actionPerformed(e);
                // If the document is still modified after saving, the save did not complete, so
                // the reset is skipped and the edits are kept.
                if (document.isModified()) {
                    return;
                }
            }
        }
        reset();
        // Only a hint to the JVM to collect garbage after reset; the action's result does not
        // depend on it.
        System.gc();
    }

    public abstract void reset();

    public final DocumentModel document;
    public final Titled window;
    private final SaveAction saveAction;
    public final Map properties;
}
