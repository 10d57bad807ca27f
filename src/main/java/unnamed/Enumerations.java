/*
 * Copies an Enumeration's remaining elements, in order, into a new Vector, and returns null for a
 * null input.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Utilitario para converter uma enumeracao em um Vector
 */
public class Enumerations {

    public static Vector toVector( Enumeration e ) {
        if ( e == null ) 
            return null;
        Vector v = new Vector(10);
        while (e.hasMoreElements())
            v.addElement(e.nextElement());
        return v;
    }
    
    private Enumerations() { }
    
}
