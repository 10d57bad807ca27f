package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A Map that also exposes its keys and values in order and can append another RecordMap.
 */
public interface RecordMap extends Map {
    /**
     * Also a raw Map, so entries carry no type checks.
     */
    List getOrderedValues();

    List getOrderedKeys();

    /**
     * Appends every entry of another RecordMap.
     */
    boolean appendAll(RecordMap rm);
}
