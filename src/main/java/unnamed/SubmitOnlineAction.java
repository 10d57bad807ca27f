package unnamed;

import java.awt.event.ActionEvent;

/**
 * Ajuda > Novidades da versão: the release notes of this version.
 */
public class SubmitOnlineAction extends NamedAction {

    private String programName, version, versionFolder, product;

    public SubmitOnlineAction(String programName, String version, String versionFolder, String product) {
        super("Novidades da versão", ActionResources.getIcon(), ActionResources.getIcon(), null);
        this.programName = programName;
        this.version = version;
        this.versionFolder = versionFolder;
        this.product = product;
    }

    public void actionPerformed(ActionEvent e) {
        new ReleaseNotesDialog(Dialogs.getMainWindow(), programName, version, versionFolder, product).setVisible(true);
    }
}
