/*
 * Wraps a Properties object that is created on first load: load merges a stream into it, and
 * lookups return null or a default until something has been loaded.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyStore {
    public Properties properties;
    
    public void load(InputStream is) {
        if(properties==null)
            properties = new Properties();
        try {
            properties.load( is );
        } catch (IOException exc) {
            // An IOException is rethrown as an Error, so callers need no checked exception
            // handling.
            throw new Error( exc.toString());
        }
    }
    
    public Object getValue(String name) {
        if(properties==null) return null;
        return properties.get(name);
    }
    
    public String getString(String name) {
        return getStringOrDefault( name, null );
    }
    
    public String getStringOrDefault( String name, String defaultValue ) {
        Object obj = getValue( name );        
        // A value that is not a String is returned through toString; for example, an Integer 5
        // gives "5".
        return obj==null ? defaultValue : obj instanceof String ? (String)obj
                          : obj.toString();
    }

    public String toString() {
        // Returns null rather than text while nothing has been loaded.
        return ( properties!=null ) ? properties.toString() : null;
    }    
    
}
