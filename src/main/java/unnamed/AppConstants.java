package unnamed;

/**
 * The program's versions and the features this build offers.
 */
public class AppConstants {

	/**
	 * The version shown to the user and sent with error reports.
	 */
	public static final String APP_VERSION = "1.0";

	/**
	 * The version compared by the version check.
	 */
	public static final String INTERNAL_VERSION = "2005.1";

	public static final String HELP_URL = AppConfig.deHelpUrl;

	/**
	 * Submission and its proxy settings are offered.
	 */
	public static final boolean PROXY_ENABLED = true;

	private AppConstants() {
	}
}
