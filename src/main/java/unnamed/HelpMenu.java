/*
 * Builds the "Ajuda" menu. It holds the two help actions from the RecordMap when they are present,
 * then a fixed HelpAction, a separator, and online submit and check items that share the same
 * login and proxy settings.
 */
package unnamed;

import javax.swing.JMenu;
import javax.swing.JSeparator;

public class HelpMenu extends JMenu {

	public HelpMenu(RecordMap helpActions,
			String loginId, String password, String proxyHost, String proxyPort) {
		super("Ajuda");
		setMnemonic('a');


		// A missing key leaves its item out; a value that is not a NamedAction throws
		// ClassCastException.
		NamedAction ajudaPreenchimento = (NamedAction) helpActions.get("AjudaPreenchimento");
		NamedAction ajudaTemas = (NamedAction) helpActions.get("AjudaTemas");
		HelpAction ajudaIrc = new HelpAction();


		if (ajudaPreenchimento != null)
			add(new ActionMenuItem(ajudaPreenchimento));

		if (ajudaTemas != null)
			add(new ActionMenuItem(ajudaTemas));

		add(new ActionMenuItem(ajudaIrc));

		add(new JSeparator());

		add(new ActionMenuItem(
				new SubmitOnlineAction(loginId,
				password,proxyHost,proxyPort)));

		add(new ActionMenuItem(new CheckOnlineAction(loginId,
				password,proxyHost,proxyPort)));
	}
}
