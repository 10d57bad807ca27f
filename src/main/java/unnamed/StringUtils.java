package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Static helpers only; the private constructor at the end prevents instances.
 */
public class StringUtils {

    /**
     * <p>Checks if a String is whitespace, empty ("") or null.</p>
     * <pre>
     * StringUtils.isBlank(null)      = true
     * StringUtils.isBlank("")        = true
     * StringUtils.isBlank(" ")       = true
     * StringUtils.isBlank("bob")     = false
     * StringUtils.isBlank("  bob  ") = false
     * </pre>
     * @param str  String to check
     * @return <code>true</code> if the String is whitespace, empty or null
     */
    public static boolean isBlank(String str) {
        // Uses String.trim, so a string of only characters at or below a space counts as blank.
        return isBlankOrEmpty(str, true);
    }

    /**
     * With emptyIsBlank false, only null or a zero-length string counts; "  " is then not blank.
     */
    public static boolean isBlankOrEmpty(String str, boolean emptyIsBlank) {
        return (str == null)
                || (emptyIsBlank && str.trim().length() == 0)
                || (!emptyIsBlank && str.length() == 0);
    }

    /**
     * <p>Checks if a String is an unsigned number. Returns true if:</p>
     * <li>
     * <ol>The string is composed exclusively by numbers
     * <ol>The string is not null</ol>
     * <ol>The string is not an empty string</ol>
     * <ol>The string does NOT contain signal (+ or -)</ol>
     * </li>
     * <pre>
     * StringUtils.isUnsignedNumber(null)          = false
     * StringUtils.isUnsignedNumber("")            = false
     * StringUtils.isUnsignedNumber(" ")           = false
     * StringUtils.isUnsignedNumber("3434")        = true
     * StringUtils.isUnsignedNumber(" dfdf")       = false
     * StringUtils.isUnsignedNumber("+3")          = false
     * StringUtils.isUnsignedNumber("-398")        = false
     * </pre>
     * @param str  String to check
     * @return <code>true</code> if the String is an unsigned number
     * <code>false</code> otherwise
     */
    public static boolean isUnsignedNumber(String str) {
        if (str == null) return false;
        // The empty string is rejected explicitly, because the loop below would otherwise return
        // true for it.
        if (str.length() == 0) return false;
        for (int i = 0; i < str.length(); i++) {
            if (!CharUtils.isDigit(str.charAt(i))) return false;
        }
        return true;
    }

    /**
     * <p>Checks if a String is a signed number. Returns true if:</p>
     * <li>
     * <ol>The string is composed by one signal char and all remaining chars are numbers, or
     *     the string is composed only by numbers
     * <ol>The string is not null</ol>
     * <ol>The string is not an empty string</ol>
     * <ol>The string contain signal (+ or -), or contains no signal at all</ol>
     * </li>
     * <pre>
     * StringUtils.isSignedNumber(null)          = false
     * StringUtils.isSignedNumber("")            = false
     * StringUtils.isSignedNumber(" ")           = false
     * StringUtils.isSignedNumber("3434")        = true
     * StringUtils.isSignedNumber(" dfdf")       = false
     * StringUtils.isSignedNumber("+3")          = true
     * StringUtils.isSignedNumber("-398")        = true
     * </pre>
     * @param str  String to check
     * @return <code>true</code> if the String is a signed number
     * <code>false</code> otherwise
     */
    public static boolean isSignedNumber(String str) {
        if (str == null) return false;
        if (str.length() < 1) return false;
        char c;
        c = str.charAt(0);
        int i;
        // At most one leading sign is skipped; "+-3" fails on the second character.
        if (((c == '+') || (c == '-')) && (str.length() > 1)) {
            i = 1;
        } else {
            i = 0;
        }
        for (; i < str.length(); i++) {
            if (!CharUtils.isDigit(str.charAt(i))) return false;
        }
        return true;
    }

    /**
     * Pads a string with a given filler and size
     *
     * @param str the string to be padded
     * @param padChar the filler char to use
     * @param totalSize the size of the resulting string
     * @param padLeft true if filler should be added to the left,
     * false will add it to the right
     * @return a padded string
     */
    public static String padString(String str, char padChar,
                                   int totalSize, boolean padLeft) {
        // Padding never truncates: a string already at or over totalSize comes back unchanged, so
        // fixed-width output is only as safe as its input length.
        if ((str != null) && (str.length() >= totalSize)) {
            return str;
        }

        // A null string pads to totalSize fill characters, e.g. padRight(null, 4) gives four
        // spaces.
        int padLength = (str != null) ? (totalSize - str.length()) : totalSize;
        StringBuffer buffer = new StringBuffer(padLength);
        if (!padLeft) {
            if (str != null) {
                buffer.append(str);
            }
        }
        for (int i = 0; i < padLength; i++) {
            buffer.append(padChar);
        }
        // Left padding appends the fill before the text, e.g. padWithZeros("123", 5) gives
        // "00123"; right padding gives padRight("ab", 4) = "ab  ".
        if (padLeft) {
            if (str != null) {
                buffer.append(str);
            }
        }
        return buffer.toString();
    }

    /**
     * Pads a string with spaces to the right until it has a given size
     *
     * @param str the string to be padded
     * @param totalSize the size of the padded string
     * @return a right-padded string
     */
    public static String padRight(String str, int totalSize) {
        return padWithSpaces(str, totalSize, false);
    }

    /**
     * Pads a string with spaces to the left or right until it has a given size
     *
     * @param str the string to be padded
     * @param totalSize the size of the padded string
     * @param padLeft true to pad left, false to pad right
     * @return a padded string
     */
    public static String padWithSpaces(String str,
                                       int totalSize,
                                       boolean padLeft) {
        return padString(str, ' ', totalSize, padLeft);
    }

    /**
     * Pads a number with zeros until it has a given size
     *
     * @param i the number to be padded
     * @param totalSize the size of the padded string
     * @return a left-padded string
     */
    public static String padInt(int i, int totalSize) {
        return padWithZeros(String.valueOf(i), totalSize);
    }

    /**
     * Pads a string with zeros until it has a given size
     *
     * @param str the string to be padded
     * @param totalSize the size of the padded string
     * @return a left-padded string
     */
    public static String padWithZeros(String str, int totalSize) {
        return padString(str, '0', totalSize, true);
    }

    /**
     * Pads a string with a given character until it has a given size
     *
     * @param str the string to be padded
     * @param padChar the character to use
     * @param totalSize the size of the padded string
     * @return a left-padded string
     */
    public static String padWithChar(String str, char padChar, int totalSize) {
        return padString(str, padChar, totalSize, true);
    }

    /**
     * Returns a replaced by b using a case-insensitive match
     *
     * @param string the string to perform replacements on
     * @param a a string to replace
     * @param b its replacement
     * @return a replaced with b
     */
    public static String replaceIgnoreCase(String string, String a, String b) {
        return replaceImpl(string, a, b, true);
    }

    /**
     * Returns a replaced by b using a case-sensitive match
     *
     * @param string the string to perform replacements on
     * @param a a string to replace
     * @param b its replacement
     * @return a replaced with b
     */
    public static String replaceCaseSensitive(String string, String a, String b) {
        return replaceImpl(string, a, b, false);
    }

    /**
     * Returns a replaced by b
     *
     * @param string the string to perform replacements on
     * @param a a string to replace
     * @param b its replacement
     * @param ignoreCase true to ignore case, false to be more strict
     * @return a replaced with b
     */
    private static String replaceImpl(String string,
                                      String a,
                                      String b,
                                      boolean ignoreCase) {
        // Null or empty input and a null or empty search string all return the input unchanged.
        if (string == null) return null;
        if (string.length() == 0) return string;
        if (a == null) return string;
        if (a.length() == 0) return string;
        StringBuffer buffer = new StringBuffer(string.length());
        replaceInto(string, a, b, buffer, ignoreCase);
        return buffer.toString();
    }

    /**
     * Appends the string with a replaced by b to the buffer
     * @param string the string to perform replacements on
     * @param a a string to replace
     * @param b its replacement, or null to just remove a
     * @param buffer a String buffer to store the results on
     * @param ignoreCase true to ignore case, false to be more strict
     */
    private static void replaceInto(String string,
                                    String a,
                                    String b,
                                    StringBuffer buffer,
                                    boolean ignoreCase) {
        if (string == null) return;
        if (string.length() == 0) return;
        if (a == null || a.length() == 0) {
            buffer.append(string);
            return;
        }
        int apos;
        if (ignoreCase) {
            // Matching runs on a lower-cased copy, but text is copied from the original, so
            // unmatched parts keep their case.
            apos = string.toLowerCase().indexOf(a.toLowerCase());
        } else {
            apos = string.indexOf(a);
        }
        int pos = 0;
        while (apos != -1) {
            buffer.append(string.substring(pos, apos));
            // A null replacement removes each match.
            if (b != null) {
                buffer.append(b);
            }
            // The search resumes after the match, so text brought in by b is never searched again
            // and a replacement containing a cannot loop.
            pos = apos + a.length();
            if (ignoreCase) {
                apos = string.toLowerCase().indexOf(a.toLowerCase(), pos);
            } else {
                apos = string.indexOf(a, pos);
            }
        }
        if (pos < string.length()) {
            buffer.append(string.substring(pos));
        }
    }

    /**
     * Returns the first a in the string replaced by b using a
     * case-sensitive match.
     * @param string the string to perform replacements on
     * @param a a string to replace
     * @param b its replacement
     * @return the first a in the string replaced by b
     */
    public static String replaceFirst(String string, String a, String b) {
        // string and a must be non-null; String.indexOf throws on a null argument.
        final int pos = string.indexOf(a);
        if (pos == -1) {
            return string;
        }
        final StringBuffer buf = new StringBuffer();
        buf.append(string.substring(0, pos));
        buf.append(b);
        buf.append(string.substring(pos + a.length()));
        return buf.toString();
    }

    /**
     * Returns the string without its accentuated chars
     *
     * @param str the string to remove accents from
     * @return the string without its accentuated chars
     */
    public static String removeAccents(String str) {
        return removeAccents(str, true);
    }

    /**
     * Returns the string without its accentuated chars
     *
     * @param str the string to remove accents from
     * @param upperCase case flag passed on to CharUtils.removeAccents
     * @return the string without its accentuated chars
     */
    public static String removeAccents(String str, boolean upperCase) {
        if (str == null) return null;
        if (str.length() == 0) return str;
        StringBuffer buffer = new StringBuffer(str.length());
        for (int i = 0; i < str.length(); i++) {
            buffer.append(CharUtils.removeAccents(str.charAt(i),
                                                  upperCase));
        }
        return buffer.toString();
    }

    /**
     * Returns an Exception stack trace. Surrounds the calls to printStackTrace
     * transforming the checked exception into a RuntimeException.
     *
     * @param e a throwable object
     * @return the stack trace string
     */
    public static String getStackTrace(Throwable e) {
        try {
            final StringWriter fw = new StringWriter();
            try {
                final PrintWriter fr = new PrintWriter(fw);
                try {
                    e.printStackTrace(fr);
                } finally {
                    // The PrintWriter is closed before the StringWriter. Closing a StringWriter
                    // has no effect, so toString still returns the trace afterwards.
                    fr.close();
                }
            } finally {
                fw.close();
            }
            return fw.toString();
        } catch (Exception ex) {
            // StringWriter.close declares IOException; it is rethrown unchecked so callers need no
            // catch.
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Removes useless chars from the begining of the string. Useless chars
     * are considered those where CharUtils.isWhitespace is true.
     * @param string the string to perform trimming on
     * @return the string removed from the begining useless chars
     */
    public static String trimLeft(String string) {
        if (string == null) return null;
        if (string.length() == 0) return string;
        StringBuffer buffer = new StringBuffer(string.length());
        char c;
        boolean end = false;
        // Once the first non-whitespace character is found, everything after it is kept, including
        // inner whitespace.
        for (int i = 0; i < string.length(); i++) {
            c = string.charAt(i);
            if (!end) {
                if (!CharUtils.isWhitespace(c)) {
                    end = true;
                }
            }
            if (end) {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }

    /**
     * Removes the chars where CharUtils.isWhitespace is true that directly
     * follow a space in the original string.
     * @param string the string to perform collapsing on
     * @return the string without whitespace following a space
     */
    public static String collapseSpaces(String string) {
        if (string == null) return null;
        if (string.length() == 0) return string;
        StringBuffer buffer = new StringBuffer(string.length());
        char c;
        char previousChar;
        for (int i = 0; i < string.length(); i++) {
            c = string.charAt(i);
            // Compares with the previous character of the original string, not of the output, so
            // only a whitespace character directly after a space in the input is dropped.
            previousChar = (i == 0 ? '\0' : string.charAt(i - 1));
            if (!CharUtils.isWhitespace(c) || (previousChar != ' ')) {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }

    /**
     * Removes useless chars from the end of the string. Useless chars
     * are considered those where CharUtils.isWhitespace is true.
     * @param string the string to perform trimming on
     * @return the string removed from the end useless chars
     */
    public static String trimRight(String string) {
        if (string == null) return null;
        if (string.length() == 0) return string;
        StringBuffer buffer = new StringBuffer(string.length());
        char c;
        boolean end = false;
        boolean white;
        // Scans from the end and appends in reverse, so the buffer is reversed before returning.
        for (int i = string.length() - 1; i >= 0; i--) {
            c = string.charAt(i);
            white = CharUtils.isWhitespace(c);
            if (!end) {
                if (!white) {
                    end = true;
                }
            }
            if (end) {
                buffer.append(c);
            }
        }
        return buffer.reverse().toString();
    }

    /**
     * Removes the leading occurrences of a given char
     * @param string the string to perform trimming on
     * @param c the char to remove from the begining
     * @return the string without the leading c chars
     */
    public static String stripLeadingChar(String string, char c) {
        if (string == null) return null;
        if (string.length() == 0) return string;
        StringBuffer buffer = new StringBuffer(string.length());
        char theChar;
        boolean end = false;
        for (int i = 0; i < string.length(); i++) {
            theChar = string.charAt(i);
            if (!end) {
                // Only leading copies are removed; later occurrences of c are kept.
                if (theChar != c) {
                    end = true;
                }
            }
            if (end) {
                buffer.append(theChar);
            }
        }
        return buffer.toString();
    }

    /**
     * Removes useless chars from the begining and from the end of the string,
     * then collapses the remaining spaces. Useless chars
     * are considered those where CharUtils.isWhitespace is true.
     * @param string the string to perform trimming on
     * @return the trimmed and collapsed string
     */
    public static String trimBoth(String string) {
        if (string == null) return null;
        if (string.length() == 0) return string;
        // Trims the right end, then the left, then collapses inner runs.
        return collapseSpaces(trimLeft(trimRight(string)));
    }

    /**
     * Converts a string to a byte array
     *
     * @param string the string to perform conversion on
     * @return a byte array
     */
    public static byte[] toBytes(String string) {
        return CharUtils.toBytes(string.toCharArray());
    }

    /**
     * Wraps text to a given line length
     *
     * @param string the original string to wrap
     * @param lineLength the line length to wrap it to
     * @param newLineChars the chars inserted where lines are broken
     * @return the wrapped string
     */
    public static String wrapText(String string,
                                  int lineLength,
                                  String newLineChars) {
        return wrapText(string, lineLength, " ", newLineChars);
    }

    /**
     * Wraps text to a given line length
     *
     * @param string the original string to wrap
     * @param lineLength the line length to wrap it to
     * @param breakOn the delimiter to break lines on
     * @param newLineChars the chars inserted where lines are broken
     * @return the wrapped string
     */
    public static String wrapText(String string,
                                  int lineLength,
                                  String breakOn,
                                  String newLineChars) {
        if (string == null) return null;
        StringBuffer buffer = new StringBuffer();

        // Strings shorter than lineLength come back as they are. One of exactly lineLength also
        // comes back unbroken, because the loop only runs while longer.
        if (string.length() < lineLength) {
            return string;
        }
        // while needed is greater than line length, wrap it
        while (string.length() > lineLength) {
            // Breaks at the last delimiter within the first lineLength characters and drops that
            // delimiter; with none, it cuts hard at lineLength. For example, wrapText("aaa bbb
            // ccc", 8, "\n") gives "aaa bbb\nccc".
            int spaceIndex = string.substring(0,
                                              lineLength).lastIndexOf(breakOn);
            buffer.append(string.substring(0,
                                           spaceIndex != -1 ?
                                           spaceIndex :
                                           lineLength));
            buffer.append(newLineChars);
            string = string.substring(spaceIndex != -1 ?
                                      spaceIndex + breakOn.length() :
                                      lineLength);
        }
        // add  remaining characters
        buffer.append(string);
        return buffer.toString();
    }

    private StringUtils() {
    }
}
