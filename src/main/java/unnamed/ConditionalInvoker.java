/*
 * Picks one of two values from a DualValueProvider: first() while DeviceInfoHelper reports
 * isBelowApi33, second() otherwise, checked afresh on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConditionalInvoker extends Lambda<Object> implements Function0<Object> {
    public final DualValueProvider<Object> source;

    public ConditionalInvoker(DualValueProvider<Object> source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return DeviceInfoHelper.INSTANCE.isBelowApi33() ? ((DualValueProvider<Object>) this.source).first() : ((DualValueProvider<Object>) this.source).second();
    }
}
