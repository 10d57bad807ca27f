package unnamed;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Parses "key=value" pairs separated by '&' into a table where each key maps to
 * a Vector of its values.
 */
public class QueryString implements Cloneable, Serializable {
    private Hashtable values;

    private String pairSeparator = "&";

    private String keyValueSeparator = "=";

    public QueryString() {
        values = new Hashtable();
    }

    public QueryString(String query) {
        parse(query);
    }

    /**
     * Parses a query string into a fresh value hashtable, skipping pairs with an empty key or value
     */
    public void parse(String query) {
        values = new Hashtable();
        // StringTokenizer drops empty tokens, so "a=1&&b=2" yields two pairs.
        StringTokenizer st = new StringTokenizer(query, pairSeparator);
        int pos;
        String key = "", val = "";
        while (st.hasMoreTokens()) {
            String pair = st.nextToken();
            // Only the first '=' splits, so "a=b=c" gives key "a" and value "b=c". Pairs without
            // '=' are skipped.
            pos = pair.indexOf(keyValueSeparator);
            if (pos == -1) {
                continue;
            }
            key = pair.substring(0, pos);
            val = pair.substring(pos + 1);
            if (key.equals("") || val.equals("")) {
                continue;
            }
            add(key, val);
        }
    }

    /**
     * A repeated key keeps every value, in arrival order.
     */
    public void add(Object key, Object value) {
        if (values.containsKey(key)) {
            // key is already in hashtable
            // add value to key's vector
            Vector v = (Vector) values.get(key);
            v.addElement(value);
            values.put(key, v);
        } else {
            // first time this key has been used
            Vector v = new Vector();
            v.addElement(value);
            values.put(key, v);
        }
    }

    public Object getFirst(Object key) {
        Vector v = (Vector) values.get(key);
        if (v != null) {
            // Cannot throw here, since add() creates each Vector with one element.
            return v.firstElement();
        }
        return null;
    }

    /**
     * Retrieves the first value for the key as a string, or null if the key
     * has no value.
     */
    public String getString(Object key) {
        String s = (String) getFirst(key);
        if (s == null) {
            return null;
        }
        return s;
    }

    public Vector getAll(Object key) {
        return (Vector) values.get(key);
    }

    public String toString() {
        return values.toString();
    }

    /**
     * Supports cloning.
     */
    public Object clone() throws CloneNotSupportedException {
        // Copies the table and each key's Vector, so adding values to the clone leaves this object
        // unchanged. The values themselves are shared.
        QueryString cloned = (QueryString) super.clone();
        if (values != null) {
            cloned.values = (Hashtable) values.clone();
        }
        Object key;
        Enumeration e = values.keys();
        while (e.hasMoreElements()) {
            key = e.nextElement();
            cloned.values.put(key, this.getAll(key).clone());
        }
        return cloned;
    }
}
