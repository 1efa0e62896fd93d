/*
 * Holds the value behind a property delegate and runs hook methods around each write.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class ObservedValueProperty<V> {
    public V value;

    public ObservedValueProperty(V initialValue) {
        this.value = initialValue;
    }

    public void afterChange(KProperty<?> property, V v, V v2) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    public void beforeChange(KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    public final V getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @SuppressWarnings("unchecked")
    public final void setValue(KProperty property, Object value2) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The old value is read first. Then beforeChange runs, the new value is stored, and
        // afterChange receives both old and new. The default hooks only reject a null property.
        V oldValue = this.value;
        beforeChange(property);
        this.value = (V) value2;
        afterChange(property, oldValue, (V) value2);
    }
}
