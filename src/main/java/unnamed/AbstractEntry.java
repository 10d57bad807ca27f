/*
 * Named entries whose value comes from the subclass through getValue, with static helpers that
 * coerce any object to Integer, int or String. Two entries are equal only when the superclass
 * comparison passes and their values are equal, while hashCode uses the superclass alone, so the
 * value plays no part in hashing. toString renders name, separator and value, and hides the value
 * of any name ending in password.
 */
package unnamed;

public abstract class AbstractEntry extends CaseInsensitiveKey {

    public static Integer toInteger(Object value) {
        return toInteger(value, null);
    }

    public static Integer toInteger(Object value, Integer defaultValue) {
		if (value == null) return defaultValue;
        if (value instanceof Integer) return (Integer)value;
        // Other Number types are narrowed with intValue, so 3.9 gives 3; any other object goes
        // through its trimmed toString, so " 42 " gives 42 and non-numeric text throws
        // NumberFormatException.
        if (value instanceof Number) return new Integer(((Number)value).intValue());
        return new Integer(value.toString().trim());
	}

    public static int toInt(Object value, int defaultValue) {
		// Only null falls back to defaultValue; text that is not a number still throws.
		Integer i = toInteger(value);
        return ((i == null) ? defaultValue : i.intValue());
	}

    public static String toStringValue(Object value) {
        return toStringValue(value, null);
    }

    public static String toStringValue(Object value, String defaultValue) {
		if (value == null) return defaultValue;
        if (value instanceof String) return (String)value;
        return value.toString();
    }

    public AbstractEntry(String name) {
        super(name);
    }

    public AbstractEntry(String name, boolean isCaseSensitive) {
        super(name, isCaseSensitive);
    }

    public int hashCode() {
        return super.hashCode();
    }

    public boolean equals(Object o) {
        if (o == null) return false;
        // Against anything that is not an AbstractEntry, the superclass decides. Between two
        // entries both the names and the values must match.
        if (!(o instanceof AbstractEntry)) return super.equals(o);
        if (!super.equals(o)) return false;
        Object v1 = getValue();
        Object v2 = ((AbstractEntry)o).getValue();
        if ( (v1 == null) && (v2 != null) ) return false;
        if ( (v1 != null) && (v2 == null) ) return false;
        if ( (v1 == null) && (v2 == null) ) return true;
        return v1.equals(v2);

    }
    
    public String getValueAsString() {
        return toStringValue(getValue());
    }
    
    public abstract Object getValue();
	
	public String toString() {
        return toFormattedString("=");
    }

    public String toFormattedString(String separator) {
        StringBuffer s = new StringBuffer();
        String b = getName();
        s.append(b).append(separator);
        // The check ignores case, so a name such as dbPassword prints as dbPassword=* with its
        // value hidden.
        if (b.toLowerCase().endsWith("password")) s.append("*"); else s.append(getValueAsString());
        return s.toString();
    }
    
    
}
