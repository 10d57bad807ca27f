/*
 * A value field that holds its value in a public field and tracks through setValue whether the
 * value actually changed.
 */
package unnamed;

import java.io.Serializable;

public class ValueAttribute extends ValueField implements Serializable {


    public Object value;

    public ValueAttribute(String name) {
        super(name, true);
    }

    public ValueAttribute(String name, boolean booleanValue) {
        super(name, booleanValue, true);
    }

    public ValueAttribute(String name, Object value) {
    	super(name, value, true);
        // evitar dirties iniciais
    	setDirty(false);
    }

    public Object getValue() {
        return value;
    }

    public Object setValue(Object newValue) {
        // Each call overwrites the dirty flag, which becomes true only when the value changes by
        // equals, so setting a and then a again leaves it false.
        if (value == null) setDirty(newValue != null);
        if (value != null) setDirty((newValue == null) || (!newValue.equals(value)));
        value = newValue;
    	return newValue;
    }

}
