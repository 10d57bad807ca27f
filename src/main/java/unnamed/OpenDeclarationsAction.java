/*
 * An action that opens AppConfig.deUrl in the browser after the base NamedAction handling, and
 * skips that step when the handling throws CancelException.
 */
package unnamed;

import java.awt.event.ActionEvent;

public class OpenDeclarationsAction extends NamedAction {
    public OpenDeclarationsAction() {
    	super("Abrir Declarações Electrónicas", ActionResources.getIcon("Logo_DE.png"), ActionResources.getAltIcon("Logo_DE.png"), "<html>Abrir <b>Declarações Electrónicas</b> no browser</html>", null);
    }
    
    public void actionPerformed(ActionEvent event) {
    	try {
			super.actionPerformed(event);
		} catch (CancelException e) {
			return;
		}
    	
		BrowserLauncher.openInBrowser(AppConfig.deUrl);
    }
}
