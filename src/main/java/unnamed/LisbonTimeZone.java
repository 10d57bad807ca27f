/*
 * Sets the JVM-wide default time zone from the "timezone" system property, falling back to a
 * hand-built Lisbon zone.
 */
package unnamed;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class LisbonTimeZone extends SimpleTimeZone {
   private static final String javaVersionPrefix = versionPrefix(System.getProperty("java.version"));

   // Short version strings such as "11" are used whole
   private static String versionPrefix(String version) {
      return version.length() > 3 ? version.substring(0, 3) : version;
   }

   public static void setLisbonDefault() {
      TimeZone theTimeZone = null;
      // Unset means Lisbon; "default", in any letter case, keeps the current default; any other
      // value is used as a zone ID.
      String timezone = System.getProperty("timezone");
      if(timezone == null) {
         // This is a string comparison against the three-character prefix, so "1.2" sorts before
         // "1.3" and selects the hand-built zone.
         if(javaVersionPrefix.compareTo("1.3") < 0) {
            theTimeZone = new LisbonTimeZone();
         } else {
            theTimeZone = TimeZone.getTimeZone("Europe/Lisbon");
            if(theTimeZone == null) {
               theTimeZone = new LisbonTimeZone();
            }
         }
      } else if(timezone.equalsIgnoreCase("default")) {
         theTimeZone = TimeZone.getDefault();
      } else {
         theTimeZone = TimeZone.getTimeZone(timezone);
      }

      TimeZone.setDefault(theTimeZone);
   }

   public LisbonTimeZone() {
      // Raw offset 0, with daylight time from the last Sunday of March (month 2, 0-based) at
      // 3600000 ms to the last Sunday of October (month 9) at 7200000 ms, both in wall-clock time.
      super(0, "Europe/Lisbon", 2, -1, 1, 3600000, 9, -1, 1, 7200000);
   }
}
