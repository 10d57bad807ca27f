/*
 * Extends HashMap and also records every put, in call order, in two parallel public lists of keys
 * and values. The hash side keeps only the latest value per key, while the lists keep each put,
 * duplicates included. getOrderedKeys and getOrderedValues therefore replay the insertion history,
 * and appendAll copies another RecordMap in its key order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class OrderedMultiMap extends HashMap implements RecordMap, Serializable {
    public List keys;
    public List values;

    public OrderedMultiMap() {
        keys = new ArrayList();
        values = new ArrayList();
    }

    public OrderedMultiMap(int initialCapacity) {
        super(initialCapacity);
        keys = new ArrayList(initialCapacity);
        values = new ArrayList(initialCapacity);
    }

    public OrderedMultiMap(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
        keys = new ArrayList(initialCapacity);
        values = new ArrayList(initialCapacity);
    }
    public void clear() {
        super.clear();
        keys.clear();
        values.clear();
    }

    /**
     * Returns the live list itself, so changes made through it alter this map's order lists but
     * not its hash entries.
     */
    public List getOrderedValues() {
        return this.values;
    }

    public List getOrderedKeys() {
        return this.keys;
    }

    /**
     * For example, put("a",1) then put("a",2) leaves get("a") = 2 but keys [a, a] and values [1,
     * 2]; the second call returns the previous hash value, 1.
     */
    public Object put(Object key, Object value) {
            if (keys == null) {
                keys = new ArrayList();
            }
            keys.add(key);
            if (values == null) {
                values = new ArrayList();
            }
            values.add(value);
        return super.put(key, value);
    }

    /**
     * Returns null without touching the lists when the key is absent or mapped to null. Otherwise
     * it drops the first equal key and the first equal value, so after the example above
     * remove("a") leaves keys [a] and values [1].
     */
    public Object remove(Object key) {
        Object obj = super.remove(key);
        if ( obj == null ) return null;
        if (keys != null) {
            keys.remove(key);
        }
        if (values != null) {
            values.remove(obj);
        }
        return obj;
    }

    /**
     * Copies every key in recMap's key order into this map, appending duplicates again. Returns
     * true for any non-null argument.
     */
    public boolean appendAll(RecordMap recMap) {
        if ( recMap == null ) return false;
        List recKeys = recMap.getOrderedKeys();
        Object key = null;
        for ( Iterator rows = recKeys.iterator(); rows.hasNext(); ) {
            key = rows.next();
            put(key, recMap.get(key));
        }
        return true;
    }

}
