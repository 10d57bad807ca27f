/*
 * Builds the Funções menu from actions looked up by name in a RecordMap: Validar is always added,
 * then Simular and Submeter only when present, in that order.
 */
package unnamed;

import javax.swing.JMenu;

public class FunctionsMenu extends JMenu {
	
	public FunctionsMenu(RecordMap f) {
		super("Funções");
		setMnemonic('u');
		NamedAction validateAction = (NamedAction) f.get("Validar");
		NamedAction simulateAction = (NamedAction) f.get("Simular");
		NamedAction submitAction = (NamedAction) f.get("Submeter");
		add(new ActionMenuItem(validateAction));
		if (simulateAction != null) {
			add(new ActionMenuItem(simulateAction));
		}
		if (submitAction != null) {
			add(new ActionMenuItem(submitAction));
		}
	}

}
