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
    public HelpAction2(HelpPanel helpPanel)
    {
        super("Ajuda no preenchimento", ActionResources.getIcon(ActionKeys.FILL_HELP), ActionResources.getAltIcon(ActionKeys.FILL_HELP), KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
        this.helpPanel = helpPanel;
    }

    /**
     * Default field help is ensured right away, while showing the help and its pane wait for the
     * event queue.
     */
    public void actionPerformed(ActionEvent e)
    {
        helpPanel.ensureDefaultFieldHelp();
        SwingUtilities.invokeLater(new Runnable() {

            public void run()
            {
                helpPanel.showHelp();
                AppState.showHelp();
            }

        });
    }

    public HelpPanel helpPanel;
}
