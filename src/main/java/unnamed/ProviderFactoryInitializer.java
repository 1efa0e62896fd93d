/*
 * Kodein no-argument provider body: each call checks that the binding receiver is non-null and
 * returns the single ProvidedFactory.INSTANCE, so every lookup yields the same object.
 */
package unnamed;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactoryInitializer extends Lambda implements Function1 {
    public static final ProviderFactoryInitializer INSTANCE = new ProviderFactoryInitializer();

    public ProviderFactoryInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((NoArgBindingDI) receiver, "$this$provider");
        return ProvidedFactory.INSTANCE;
    }
}
