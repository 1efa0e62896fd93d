/*
 * Zero-argument function that, on every call, fetches a context from the holder's contextProvider
 * and passes it with the stored value to SystemUtils2.closestDI. Nothing is cached between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueSupplierLambda extends Lambda implements Function0 {
    public final ContextHolder2 $this_newFeature;
    public final Object value;

    public ValueSupplierLambda(ContextHolder2 contextHolder, Object value) {
        super(0);
        this.$this_newFeature = contextHolder;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return SystemUtils2.closestDI(this.value, this.$this_newFeature.contextProvider.invoke());
    }
}
