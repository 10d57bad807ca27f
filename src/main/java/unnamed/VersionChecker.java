package unnamed;

import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks the server at AppConfig's version-check URL for the latest version of the program and tells
 * the user when it is newer than this one. The answer is a query string such as
 * "versaoInterna=2005.2". A server that cannot be reached is only logged.
 */
public class VersionChecker {

	private String appName;
	private String internalVersion;
	private String version;

	public VersionChecker(String appName, String internalVersion, String version) {
		this.appName = appName;
		this.internalVersion = internalVersion;
		this.version = version;
	}

	public void checkVersion() {
		try {
			String message = findNewVersion(AppConfig.isProduction() ? AppConfig.versionCheckUrl
					: AppConfig.versionCheckTestUrl);
			if (message != null) {
				Dialogs.getInstance().showMessage(message);
			}
		} catch (IOException e) {
			DebugLog.log("Falhou a verifica\u00e7\u00e3o da vers\u00e3o:" + e);
		}
	}

	/**
	 * The message for the user when the server knows a newer version, else null.
	 */
	String findNewVersion(String checkUrl) throws IOException {
		HttpRequest request = new HttpRequest(new URL(checkUrl));
		// 2 is GET
		request.priority = 2;
		request.addParameter("app", URLEncoder.encode(appName, "ISO-8859-1"));
		request.addParameter("versao", URLEncoder.encode(version, "ISO-8859-1"));
		request.addParameter("versaoInterna", URLEncoder.encode(internalVersion, "ISO-8859-1"));
		String latest = new QueryString(request.send().getBody()).getString("versaoInterna");
		if (compareVersions(latest, internalVersion) <= 0) {
			return null;
		}
		return "<html><b>Existe uma nova vers\u00e3o (" + latest + ") da aplica\u00e7\u00e3o " + appName
				+ ".</b><br>Por favor, instale-a antes de submeter a declara\u00e7\u00e3o.</html>";
	}

	private static int compareVersions(String a, String b) {
		String[] x = a.split("\\.");
		String[] y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			String p = i < x.length ? x[i] : "0";
			String q = i < y.length ? y[i] : "0";
			int c;
			try {
				c = Long.compare(Long.parseLong(p), Long.parseLong(q));
			} catch (NumberFormatException e) {
				c = p.compareTo(q);
			}
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}
}
