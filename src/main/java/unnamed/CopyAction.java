package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

/**
 * Copies the whole content of the focused field (Ctrl+C).
 */
public class CopyAction extends NamedAction
{
	private TextEditAction target = new TextEditAction("Copiar");

	public CopyAction()
	{
		super("Copiar",
			  ActionResources.getIcon("Copy.gif"),
			  ActionResources.getIcon("Copy.gif"),
				KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK));
	}

	public void actionPerformed(ActionEvent e)
	{
		// As in CutAction, everything is selected first: the field loses its selection when the
		// menu opens.
		JTextComponent component = target.focusedTextComponent();
		if (component != null)
		{
			component.selectAll();
			component.copy();
		}
	}
}
