package unnamed;

import javax.swing.JMenu;
import javax.swing.JSeparator;

public class HelpMenu extends JMenu {

	/**
	 * The two looked-up help actions are optional and are added only when present. The remaining
	 * three items always appear: the online help, the release notes and the about box, the last
	 * two built from the program's name, its version, and the folders of its help pages.
	 */
	public HelpMenu(RecordMap formManager,
			String programName, String version, String versionFolder, String product) {
		super("Ajuda");
		// The mnemonic 'a' is the first letter of "Ajuda".
		setMnemonic('a');


		NamedAction ajudaPreenchimento = (NamedAction) formManager.get("AjudaPreenchimento");
		NamedAction ajudaTemas = (NamedAction) formManager.get("AjudaTemas");
		HelpAction ajudaIrc = new HelpAction();


		if (ajudaPreenchimento != null)
			add(new ActionMenuItem(ajudaPreenchimento));

		if (ajudaTemas != null)
			add(new ActionMenuItem(ajudaTemas));

		add(new ActionMenuItem(ajudaIrc));

		add(new JSeparator());

		add(new ActionMenuItem(
				new SubmitOnlineAction(programName,
				version,versionFolder,product)));

		add(new ActionMenuItem(new CheckOnlineAction(programName,
				version,versionFolder,product)));
	}
}
