package unnamed;

import java.awt.event.ActionEvent;

/**
 * Ajuda > Entrega de Declarações (Internet): opens the declarations site's delivery page in the
 * browser, for the login (the NIF) given. The site asks for the password itself, and the browser
 * goes through its own proxy.
 */
public class SubmitOnlineAction extends NamedAction {

    private String page;
    private String loginId;

    public SubmitOnlineAction(String loginId, String password, String proxyHost, String proxyPort) {
        this("Entrega de Declarações (Internet)", "entrega", loginId);
    }

    protected SubmitOnlineAction(String label, String page, String loginId) {
        super(label, ActionResources.getIcon("Logo_DE.png"), ActionResources.getAltIcon("Logo_DE.png"), null);
        this.page = page;
        this.loginId = loginId;
    }

    public void actionPerformed(ActionEvent e) {
        try {
            super.actionPerformed(e);
        } catch (CancelException ce) {
            return;
        }
        BrowserLauncher.openInBrowser(AppConfig.deUrl + page + (loginId != null ? "?nif=" + loginId : ""));
    }
}
