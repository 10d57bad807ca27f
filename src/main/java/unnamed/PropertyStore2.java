/*
 * Base for named key-value stores. Subclasses supply the key list and the raw lookup, and the
 * typed getters convert values through AbstractEntry helpers. toString renders every entry as
 * key=value, separated by semicolons.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public abstract class PropertyStore2 extends CaseInsensitiveKey {

	public PropertyStore2(String name) {
		super(name);
	}

	public PropertyStore2(String name, boolean casesensitive) {
		super(name, casesensitive);
	}

	public abstract Vector getKeys();  // a sequential list of keys

	public abstract Object getValue(String key);

	public String getString(String key, String def) {
		return AbstractEntry.toStringValue(getValue(key), def);
	}

	public String getPlainString(String key) {
		return AbstractEntry.toStringValue(getValue(key));
	}

	public int getInt(String key, int def) {
		return AbstractEntry.toInt(getValue(key), def);
	}

	public String toString() {
		return join("=",";");
	}

	public String join(String keySeparator, String entrySeparator) {
		Vector keys = getKeys();
		// A null key list yields an empty string rather than an exception.
		if (keys==null) return "";
		StringBufferWriter buffer = new StringBufferWriter();
		for (Enumeration en=keys.elements(); en.hasMoreElements();) {
			String key = (String) en.nextElement();
			// The separator goes before each entry except the first, detected by a still-empty
			// buffer.
			if (buffer.length()>0) buffer.append(entrySeparator);
			buffer.append(key);
			buffer.append(keySeparator);
			// Any key ending in password, in any letter case, shows a single asterisk instead of
			// its value, e.g. dbPassword=*.
			if (key.toLowerCase().endsWith("password")) buffer.append("*");
			else buffer.append(getPlainString(key));
		}
		return buffer.toString();
	}
}
