/*
 * A ValueAttribute that turns whatever it is given into a number before storing it, with booleans
 * mapped to 1 or 0.
 */
package unnamed;

import java.math.BigDecimal;

public class DecimalField extends ValueAttribute {
    public DecimalField(String id) {
        super(id);
    }

    public DecimalField(String id, boolean booleanValue) {
        super(id, booleanValue);
    }

    public DecimalField(String id, Object object) {
        super(id, object);
    }

    /**
     * true maps to 1 and false maps to 0, through setIntValue.
     */
    public Object fromBoolean(boolean checked) {
        return setIntValue(checked ? 1 : 0);
    }

    public Object setValue(Object value) {
        // Null clears the stored value directly and does not pass through super.setValue.
        if (value == null) {
            this.value = null;
            return null;
        } else if (value instanceof Number) {
            return super.setValue(value);
        } else {
            // new BigDecimal(String) throws NumberFormatException on text it cannot parse, such as
            // "12,5"; any other object goes through its toString().
            if (value instanceof String) {
                return super.setValue(new BigDecimal((String) value));
            }
            return super.setValue(new BigDecimal(value.toString()));
        }
    }
}
