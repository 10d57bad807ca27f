/*
 * Holds the settings shared by loaders: the source URL, a thread priority that starts at the
 * lowest value, an optional proxy, a timeout and a list of entries.
 */
package unnamed;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoader {
    public URL url;
    public int priority = Thread.MIN_PRIORITY;
    public String proxyHost;
    public int proxyPort;
    public List entries;
    /**
     * Starts at 0, and setTimeoutMillis stores whatever value it is given, with no range check.
     */
    public int timeoutMillis = 0;
    public boolean loaded = false;

    public BaseLoader(URL url) {
        this.url = url;
        entries = new ArrayList();
    }

    public void setProxy(String proxyHost, int proxyPort) {
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
    }

    public void setTimeoutMillis(int i) {
        timeoutMillis = i;
    }

}
