/*
 * Abstract ConfigValue whose constructors pass the name and hasValue flag up, then may seed a
 * boolean or, through the subclass's setValue, an object value.
 */
package unnamed;

public abstract class ValueField extends ConfigValue {

    public abstract Object setValue(Object value);

    public ValueField(String name) {
        super(name);
    }

    public ValueField(String name, boolean hasValue) {
        super(name, hasValue);
    }

    public ValueField(String name, boolean booleanValue, boolean hasValue) {
        super(name, hasValue);
        setBooleanValue(booleanValue);
    }

    public ValueField(String name, Object obj, boolean hasValue) {
        super(name, hasValue);
        setValue(obj);
    }

}
