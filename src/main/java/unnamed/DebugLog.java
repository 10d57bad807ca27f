/*
 * Prints messages stamped with time of day and thread name to standard output, only while a shared
 * static switch, off at start, is enabled.
 */
package unnamed;

public class DebugLog {
  
  private static boolean debugEnabled = false;

  public static void setEnabled(boolean bEnabled) {
    debugEnabled = bEnabled;
  }
  
  public static void log(String msg) {
    if (debugEnabled) {
      DateTime now = new DateTime();
      System.out.println("[" + now.format2("HH:mm:ss,SSS") + "] [" + Thread.currentThread().getName() + "] - " + msg);
    }
  }
}
