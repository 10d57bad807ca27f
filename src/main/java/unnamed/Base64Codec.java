/*
 * Widens each byte to a char holding its unsigned value, giving one char per byte for a whole
 * array, a range of an array, or a String.
 */
package unnamed;

public class Base64Codec {

    private Base64Codec() { super(); }

    public static char unsignedToChar(byte c) {
        // Adding 256 lifts negative bytes into 128 to 255: -1 becomes 255 and -128 becomes 128.
        return ( c < 0 ) ? (char)( c + 256 ) : (char) c;
    }

    public static char[] toChars(byte[] buf) {
        return toCharsRange( buf, 0, buf.length );
    }

    public static char[] toCharsRange(byte[] buf, int start, int nbrBytes) {
        char[] chars = new char[ nbrBytes ];
        for (int index=0; index<nbrBytes; index++) {
            chars[index] = unsignedToChar( buf[start + index] );
        }
        return chars;
    }

    public static String toString(byte[] buf) {
        return new String(toChars(buf));
    }

}
