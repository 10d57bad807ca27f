/*
 * Loads the classpath resource /app.properties into one shared PropertyStore instance. Settings
 * read from it are exposed as static constants with fallback defaults, alongside a mutable
 * production flag and a fixed application name.
 */
package unnamed;

/**
 * Application configuration.
 */
public class AppConfig extends PropertyStore{

  /**
   * Must stay above the other constants: static fields initialise in textual order, and each
   * constant below reads from INSTANCE, which would still be null if declared later.
   */
  public static final AppConfig INSTANCE = new AppConfig();

  // Environment configuration values.
  public static final boolean logging =
          parseBoolean(AppConfig.INSTANCE.getStringOrDefault("app.logging", "false"));
  public static final String deUrl =
          AppConfig.INSTANCE.getStringOrDefault("de.url", "http://www.e-financas.gov.pt");
  public static final String deHelpUrl =
          AppConfig.INSTANCE.getStringOrDefault("de.ajuda.url", "http://www.e-financas.gov.pt/de/ajuda/DGCI/FAQ.htm");
  /**
   * Both error-reporting constants read the same key, so when it is set they hold the same value
   * and differ only through their defaults; the two version-check constants share a key in the
   * same way.
   */
  public static final String errorReportingTestUrl =
          AppConfig.INSTANCE.getStringOrDefault("error.reporting.url", "http://apps-test.example:8080/de-ssl/jsp-dgci/errorReporting.jsp");
  public static final String errorReportingUrl =
          AppConfig.INSTANCE.getStringOrDefault("error.reporting.url", "https://www.e-financas.gov.pt/de/jsp-dgci/errorReporting.jsp");
  public static final String versionCheckUrl =
          AppConfig.INSTANCE.getStringOrDefault("version.check.url", "https://www.e-financas.gov.pt/de/jsp-dgci/checkVersion.jsp");
  public static final String versionCheckTestUrl =
          AppConfig.INSTANCE.getStringOrDefault("version.check.url", "http://apps-test.example:8080/de-ssl/jsp-dgci/checkVersion.jsp");

  // Loads the bundled properties.
  public AppConfig() {
    load(AppConfig.class.getResourceAsStream("/app.properties"));
  }

  // Translate string into boolean.
  public static boolean parseBoolean(String s) {
    // Only the exact lowercase text "true" gives true; "TRUE" or "yes" give false.
    return s.equals("true");
  }

  private static boolean production = true;
  public static boolean isProduction() { return production; }
  public static void setProduction(boolean production) {
    AppConfig.production = production;
  }

  public static String getAppName(){
    return appName;
  }

  private static String appName = "Rosto";

}
