package unnamed;

import java.applet.AppletContext;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * <b>BrowserLauncher</b> opens a url in the default web browser for the current user.
 *
 */

public class BrowserLauncher {

  private static AppletContext appletContext = null;

  /**
   * Failures are printed to stderr and never thrown to the caller. On Mac they are swallowed with
   * no output at all.
   */
  public static void openInBrowser(String url) {
    String cmd = null;
    try {
      if (isWindows()) // check
        // for
        // windows
      {
        boolean tweakFileUrls = false;
        if (url.startsWith("file:/")) {
          tweakFileUrls = true;
          if (url.charAt(6) != '/')
            url = "file://" + url.substring(6);
          if (url.charAt(7) != '/')
            url = "file:///" + url.substring(7);
        }

        // File URLs and .htm/.html pages go through a temporary .url Internet Shortcut in the
        // user's home directory, deleted on JVM exit. rundll32 is then given the shortcut path
        // instead of the URL.
        if (tweakFileUrls || url.toLowerCase().endsWith("html")
            || url.toLowerCase().endsWith("htm")) {
          File fp = File.createTempFile("OpenInBrowser", ".url", new File(
              System.getProperty("user.home"))).getCanonicalFile();
          fp.deleteOnExit();
          PrintWriter f = new PrintWriter(new FileWriter(fp));
          f.println("[InternetShortcut]");
          f.println("URL=" + url);
          f.close();
          url = fp.getCanonicalPath();
        }

        cmd = "rundll32 url.dll,FileProtocolHandler \"" + url + "\"";
        Runtime.getRuntime().exec(cmd);
      } else if (isMac()) {
        // on mac, let MRJ open the url.
        try {
          // Looked up by reflection, so the class is needed only at run time. If it is absent, the
          // exception is ignored.
          Class fileUtils = Class.forName("com.apple.mrj.MRJFileUtils");
          java.lang.reflect.Method openURL = fileUtils.getDeclaredMethod(
              "openURL", String.class);
          openURL.invoke(null, url);
        } catch (Exception e) {
        }
      } else {
        // otherwise, try using netscape syntax.
        String browserName = "netscape"; // default browser executable
        // Later checks win: opera over mozilla over firebird over netscape.
        try {
          // see if firebird is installed
          Process testProcess = Runtime.getRuntime().exec("which firebird");
          if (testProcess.waitFor() == 0)
            browserName = "firebird";
          // see if mozilla is installed
          testProcess = Runtime.getRuntime().exec("which mozilla");
          if (testProcess.waitFor() == 0)
            browserName = "mozilla";

          // see if opera is installed
          testProcess = Runtime.getRuntime().exec("which opera");
          if (testProcess.waitFor() == 0)
            browserName = "opera";
        } catch (InterruptedException ie) {
        }
        cmd = browserName + " " + "-remote openURL" + "(" + url + ")";
        Process p = Runtime.getRuntime().exec(cmd);
        try {
          // wait for exit code -- if it's 0, command worked,
          // otherwise we need to start the browser up.
          int exitCode = p.waitFor();
          // The fallback always starts netscape, whichever browserName was chosen.
          if (exitCode != 0) {
            // Command failed, start up the browser
            cmd = "netscape " + url;
            Runtime.getRuntime().exec(cmd);
          }
        } catch (InterruptedException x) {
          System.err.println("Error bringing up browser, cmd='" + cmd
              + "'");
          System.err.println("Caught: " + x);
        }
      }
    } catch (IOException x) {
      // couldn't exec browser
      System.err.println("Could not invoke browser, command=" + cmd);
      System.err.println("Caught: " + x);
    }
  }

  /**
   * Try to determine whether this is a windows OS
   */

  private static boolean isWindows() {
    String os = System.getProperty("os.name");
    if (os != null && os.startsWith("Windows"))
      return true;
    else
      return false;
  }

  /**
   * Try to determine whether this is a mac OS
   */

  private static boolean isMac() {
    String os = System.getProperty("os.name");
    if (os != null && os.startsWith("Mac OS"))
      return true;
    else
      return false;
  }

}
