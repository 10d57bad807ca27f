/*
 * Builds the "Ficheiro" menu from actions looked up by name in a RecordMap: new, open, save,
 * save-as, an optional proxy setting, print and an optional exit, with separators between groups.
 * Only ConfigurarProxy and Sair are checked for null; when one is absent, its item and separator
 * are left out.
 */
package unnamed;

import javax.swing.JMenu;
import javax.swing.JSeparator;

public class FileMenu extends JMenu {
    public FileMenu(RecordMap actions) {
        super("Ficheiro");
        setMnemonic('f');

        // Only the new, open, save and exit items get mnemonics.
        NamedAction newAction = (NamedAction)actions.get("Novo");
        add(new ActionMenuItem(newAction, 'n'));

        add(new JSeparator());

        NamedAction openAction = (NamedAction)actions.get("Abrir");
        add(new ActionMenuItem(openAction, 'a'));

        add(new JSeparator());

        NamedAction saveAction = (NamedAction)actions.get("Gravar");
        add(new ActionMenuItem(saveAction, 'g'));

        NamedAction saveAsAction = (NamedAction)actions.get("GravarComo");
        add(new ActionMenuItem(saveAsAction));
        
        NamedAction proxyAction = (NamedAction)actions.get("ConfigurarProxy");
        if (proxyAction != null) {
	        add(new JSeparator());
	        add(new ActionMenuItem(proxyAction));
        }
        
        add(new JSeparator());

        NamedAction printAction = (NamedAction)actions.get("Imprimir");
        add(new ActionMenuItem(printAction));

        NamedAction exitAction = (NamedAction)actions.get("Sair");
        if (exitAction != null) {
	        add(new JSeparator());
	        add(new ActionMenuItem(exitAction, 's'));
        }
    }
}
