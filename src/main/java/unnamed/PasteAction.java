/*
 * An action labelled Colar, bound to Ctrl+V, that pastes into whichever text component
 * TextEditAction reports as focused. It does nothing when no text component has focus.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class PasteAction extends NamedAction
{
	private TextEditAction target = new TextEditAction("Colar");

	public PasteAction()
	{
		super("Colar",
			  ActionResources.getIcon(ActionKeys.PASTE),
			  ActionResources.getIcon(ActionKeys.PASTE),
				KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK));
	}

	public void actionPerformed(ActionEvent e)
	{
		if (target.focusedTextComponent() != null)
		{
			target.focusedTextComponent().paste();
		}
	}
}
