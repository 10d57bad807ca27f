package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A Map that also exposes two lists and can be compared with another RecordMap.
 */
public interface RecordMap extends Map {
    /**
     * Also a raw Map, so entries carry no type checks.
     */
    List getHeaders();

    List getRows();

    /**
     * Comparison with another RecordMap; the rule is left to implementations.
     */
    boolean matches(RecordMap rm);
}
