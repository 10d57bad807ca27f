package unnamed;

public abstract class ValueField extends ConfigValue {

    public abstract Object setValue(Object value);

    public ValueField(String value) {
        super(value);
    }

    public ValueField(String value, boolean hasValue) {
        super(value, hasValue);
    }

    public ValueField(String value, boolean booleanValue, boolean hasValue) {
        super(value, hasValue);
        setBooleanValue(booleanValue);
    }

    /**
     * setValue runs from the constructor before any subclass field initialisers, so an override
     * must not rely on them.
     */
    public ValueField(String value, Object obj, boolean hasValue) {
        super(value, hasValue);
        setValue(obj);
    }

}
