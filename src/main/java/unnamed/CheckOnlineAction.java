package unnamed;

/**
 * Ajuda > Consulta de Declarações (Internet): opens the declarations site's page where the
 * declarations delivered for the login (the NIF) given are checked.
 */
public class CheckOnlineAction extends SubmitOnlineAction {

    public CheckOnlineAction(String loginId, String password, String proxyHost, String proxyPort) {
        super("Consulta de Declarações (Internet)", "consulta", loginId);
    }
}
