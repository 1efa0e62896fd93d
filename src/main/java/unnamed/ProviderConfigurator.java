/*
 * A one-argument Kotlin function used as a Kodein provider body. It checks that its receiver is
 * not null and always returns the single WxGameEventManager instance, so every lookup yields the
 * same object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.bindings.NoArgBindingDI;

public final class ProviderConfigurator extends Lambda implements Function1 {
    public static final ProviderConfigurator INSTANCE = new ProviderConfigurator();

    public ProviderConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NoArgBindingDI) obj, "$this$provider");
        return WxGameEventManager.INSTANCE;
    }
}
