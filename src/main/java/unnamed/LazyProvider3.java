/*
 * Supplier that picks the provider's first value on devices below API 33 and its second otherwise,
 * checking the API level on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyProvider3 extends Lambda<Object> implements Function0<Object> {

    public final DualValueProvider<Object> provider;

    @Override
    public final Object invoke() {
        return DeviceInfoHelper.INSTANCE.isBelowApi33() ? this.provider.first() : this.provider.second();
    }

    public LazyProvider3(DualValueProvider<Object> provider) {
        super(0);
        this.provider = provider;
    }
}
