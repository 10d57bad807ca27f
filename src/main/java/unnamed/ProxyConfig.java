package unnamed;

import java.util.Properties;

/**
 * Copies the proxy settings into the JVM-wide HTTP and HTTPS system properties.
 */
public class ProxyConfig {
  /**
   * Apply Proxy settings if enabled.
   */
  public static void applyProxy() {
    // Any exception, such as a non-numeric port, is swallowed. The proxy properties are then
    // cleared, so no previous settings stay in effect.
    try {
      if (ProxySettings.isEnabled() && ProxySettings.hasHost())
        setProxy(ProxySettings.getHost(), Integer.parseInt(ProxySettings.getPort()));
      else
        clearProxy();
    } catch (Exception e) {
      clearProxy();
    }
  }

  /**
   * Sets the Proxy settings for HTTP and HTTPS.
   */
  private static void setProxy(String host, int port) {
    String sPort = String.valueOf(port);
    System.setProperty("http.proxyHost", host);
    System.setProperty("http.proxyPort", sPort);
    System.setProperty("http.proxySet", "true");
    System.setProperty("https.proxyHost", host);
    System.setProperty("https.proxyPort", sPort);
    System.setProperty("https.proxySet", "true");
  }

  /**
   * Reset Proxy settings.
   */
  private static void clearProxy() {
    // System.getProperties returns the live properties, so these removals take effect immediately.
    Properties props = System.getProperties();
    props.remove("http.proxyHost");
    props.remove("http.proxyPort");
    props.remove("http.proxySet");
    props.remove("https.proxyHost");
    props.remove("https.proxyPort");
    props.remove("https.proxySet"); 
  }
}
