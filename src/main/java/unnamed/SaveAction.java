package unnamed;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public abstract class SaveAction extends NamedAction implements Saveable {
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

    /**
     * Does nothing at this level.
     */
    public void save() {
    }
}
