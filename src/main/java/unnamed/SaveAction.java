package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class SaveAction extends NamedAction {
    public DocumentModel document;
    public SaveAsAction saveAsAction;

    /**
     * "Gravar" with Ctrl+G as the shortcut. The save-as action is kept for callers.
     */
    public SaveAction(DocumentModel document, SaveAsAction saveAs) {
        super("Gravar", ActionResources.getIcon(
                ResourceKeys.SAVE), ActionResources.getAltIcon(
                        ResourceKeys.SAVE), KeyStroke.getKeyStroke(KeyEvent.VK_G,
                        InputEvent.CTRL_MASK));
        this.document = document;
        this.saveAsAction = saveAs;
    }

    public void actionPerformed(ActionEvent e) {
        try {
            // A field that vetoes its input cancels the save.
            super.actionPerformed(e);
        } catch (CancelException cex) {
            return;
        }
        save();
    }

    /**
     * Writes the document to its file, or goes through the save-as action when it has none.
     */
    public void save() {
        if (document.getFile() == null)
            saveAsAction.actionPerformed(null);
        else
            saveAsAction.saveTo(document.getFile());
    }
}
