package unnamed;

/**
 * The HTTP proxy chosen under Ficheiro > Configurar Proxy HTTP, kept for the session. The port is kept
 * as typed.
 */
public class ProxySettings {

	private static boolean enabled;
	private static String host;
	private static String port;

	public static void set(boolean useProxy, String proxyHost, String proxyPort) {
		enabled = useProxy;
		host = proxyHost;
		port = proxyPort;
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static boolean hasHost() {
		return !StringUtils.isBlank(host);
	}

	public static String getHost() {
		return host;
	}

	public static String getPort() {
		return port;
	}

	private ProxySettings() {
	}
}
