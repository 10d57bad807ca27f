package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class HelpAction2 extends NamedAction
{

    /**
     * Bound to F1.
     */
    public HelpAction2(HelpPanel helppanel)
    {
        super("Ajuda no preenchimento", ActionResources.getIcon(ActionKeys.FILL_HELP), ActionResources.getAltIcon(ActionKeys.FILL_HELP), KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
        editor = helppanel;
    }

    /**
     * Default field help is ensured right away, while showing the help and resetting AppState wait
     * for the event queue.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        editor.ensureDefaultFieldHelp();
        SwingUtilities.invokeLater(new Runnable() {

            public void run()
            {
                editor.showHelp();
                AppState.reset();
            }

        });
    }

    public HelpPanel editor;
}
