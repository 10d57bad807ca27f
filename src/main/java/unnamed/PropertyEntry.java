/*
 * Named entry that exposes a Properties object: its keys as a Vector and a value for each key,
 * returning null for both when no Properties is set. toString passes " = " and the system line
 * separator to the inherited join.
 */
package unnamed;

import java.util.Properties;
import java.util.Vector;

public class PropertyEntry extends AbstractNamedSetter {
    public Properties properties;
    public String separator = ".";

    public PropertyEntry(String name) {
        super(name);
    }

    public PropertyEntry(String name, Properties properties) {
        super(name);
        this.properties = properties;
    }

    public Vector getKeys() {
        if(properties == null) {
            return null;
        }
        return Enumerations.toVector(properties.keys());
    }

    public Object getValue(String property) {
        if(properties == null) {
            return null;
        }
        return properties.get(property);
    }

    public String toString() {
        return join(" = ", SystemParameters.LINE_SEPARATOR);
    }
}
