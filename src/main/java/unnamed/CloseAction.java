package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Action bound to Escape that calls AppState.hideHelp(). Both icons are Down.gif.
 */
public class CloseAction extends NamedAction
{

    public CloseAction(String s)
    {
        super(s, ActionResources.getIcon("Down.gif"), ActionResources.getIcon("Down.gif"), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        AppState.hideHelp();
    }
}
