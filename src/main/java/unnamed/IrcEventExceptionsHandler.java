/*
 * Supplies the application name and version strings that the EventExceptionsHandler base asks for;
 * Modelo22Action hands failed imports to it.
 */
package unnamed;

import pt.prirotia.taxClient.v2005.common.gui.EventExceptionsHandler;

public class IrcEventExceptionsHandler extends EventExceptionsHandler {
    public String getAppId() {
        return "IRC - Modelo 22";
    }

    public String getAppVersion() {
        return AppConstants.APP_VERSION;
    }

    public String getAppInternalVersion() {
        return "v2005";
    }
}
