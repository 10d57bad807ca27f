package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * Ajuda > Acerca de: the program's name and version.
 */
public class CheckOnlineAction extends NamedAction {

    private String programName, version;

    public CheckOnlineAction(String programName, String version, String versionFolder, String product) {
        super("Acerca de", ActionResources.getIcon(), ActionResources.getIcon(), null);
        this.programName = programName;
        this.version = version;
    }

    public void actionPerformed(ActionEvent e) {
        JOptionPane.showMessageDialog(Dialogs.getMainWindow(), programName + "\nVersão " + version,
                "Acerca de", JOptionPane.INFORMATION_MESSAGE, ActionResources.getIcon(ActionKeys.LOGO_ICON));
    }
}
