/*
 * Opens the configured help page in a browser when triggered, unless the inherited actionPerformed
 * throws CancelException, in which case it returns without opening anything.
 */
package unnamed;

import java.awt.event.ActionEvent;

public class HelpAction extends NamedAction {

    public HelpAction() {
        super("Ajuda Online",
                ActionResources.getIcon(ActionKeys.HELP),
                ActionResources.getAltIcon(ActionKeys.HELP),
                null);

    }

    public void actionPerformed(ActionEvent e) {
        try {
            super.actionPerformed(e);
        }
        catch (CancelException ce) {
            return;
        }
        BrowserLauncher.openInBrowser(AppConfig.deHelpUrl);
    }
}
