/*
 * Cut command bound to Ctrl+X that moves the whole text of the focused text component to the
 * clipboard.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

public class CutAction extends NamedAction
{
    private TextEditAction focusTracker = new TextEditAction("Cortar" );

    public CutAction() {
        super("Cortar", ActionResources.getIcon( ActionKeys.CUT_ICON), ActionResources.getIcon( ActionKeys.CUT_ICON), KeyStroke.getKeyStroke( KeyEvent.VK_X, InputEvent.CTRL_MASK) );
    }

    public void actionPerformed(ActionEvent actionEvent) {
        // Null when no text component has focus, and then the action does nothing.
        JTextComponent component = focusTracker.focusedTextComponent();
        if (component != null)
        {
            // Selecting everything first makes cut take the full contents, not just the user's
            // selection, and focus is given back to the field afterwards.
            component.selectAll();
            component.cut();
            component.requestFocus();
        }
    }
}
