package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Pairs a Name with a fixed value that getValue returns unchanged.
 */
public final class ValueWrapper extends NamedValue implements ValueHolder {
    public final Object value;

    @Override
    public final Object getValue() {
        return this.value;
    }

    public ValueWrapper(Name key2, Object obj) {
        super(key2);
        this.value = obj;
    }
}
