/*
 * Holds a single value for property delegation. get returns the stored value as is, possibly null.
 * getValue throws IllegalStateException until a value has been set, and setValue rejects null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ObservableValue2 implements ValueProvider2 {

    public Object value;

    public ObservableValue2() {
    }

    public ObservableValue2(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }

    public void setValue(KProperty property, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(newValue, "value");
        value=newValue;
    }

    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        Object localValue = this.value;
        if (localValue == null) {
            // The message names the property; for example, a property named title gives "Property
            // title should be initialized before get."
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }

        return localValue;
    }
}
