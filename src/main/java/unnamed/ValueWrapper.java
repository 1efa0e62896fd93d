package unnamed;

/**
 * Pairs a Key2 with a fixed value that getValue returns unchanged.
 */
public final class ValueWrapper extends NamedValue implements ValueHolder {
    public final Object value;

    @Override
    public final Object getValue() {
        return this.value;
    }

    public ValueWrapper(Key2 key2, Object obj) {
        super(key2);
        this.value = obj;
    }
}
