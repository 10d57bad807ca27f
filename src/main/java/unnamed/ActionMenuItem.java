/*
 * Builds a Swing menu item from a NamedAction. The item takes the action's key stroke as its
 * accelerator and copies the action's enabled flag whenever updateEnabledState runs.
 */
package unnamed;

import javax.swing.JMenuItem;

public class ActionMenuItem extends JMenuItem implements Refreshable {

  public ActionMenuItem(NamedAction action) {
    super(action);
    setAccelerator(action.getKeyStroke());
  }

  public ActionMenuItem(NamedAction action, char mnemonic) {
    super(action);
    setMnemonic(mnemonic);
    setAccelerator(action.getKeyStroke());
  }

  public void updateEnabledState() {
    setEnabled(getAction().isEnabled());
  }
}
