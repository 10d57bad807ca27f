package unnamed;

/**
 * The submission's settings: the name the client gives itself in the request, and the submit
 * URLs, from the key submit.url of /app.properties (one key for production and test).
 */
public class SubmitSettings {

	public static final String DECLARANT_NAME = "IRC - Modelo 22 " + AppConstants.INTERNAL_VERSION;

	public static final String ALTERNATE_SUBMIT_URL = AppConfig.INSTANCE.getString("submit.url");

	public static final String DEFAULT_SUBMIT_URL = AppConfig.INSTANCE.getString("submit.url");

	private SubmitSettings() {
	}
}
