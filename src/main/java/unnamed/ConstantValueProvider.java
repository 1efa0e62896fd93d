/*
 * A zero-argument function that returns the same object given at construction on every call, never
 * recomputing it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantValueProvider extends Lambda<Object> implements Function0<Object> {
    public final Object value;

    public ConstantValueProvider(Object obj) {
        super(0);
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
