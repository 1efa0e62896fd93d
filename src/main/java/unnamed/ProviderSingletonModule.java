/*
 * A one-argument lambda that serves as a Kodein singleton binding body. Each invocation builds a
 * new ServerListViewModel, and the binding that calls it decides whether that instance is reused.
 */
package unnamed;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderSingletonModule extends Lambda implements Function1 {
    public static final ProviderSingletonModule INSTANCE = new ProviderSingletonModule();

    public ProviderSingletonModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        NoArgBindingDI contextReceiver = (NoArgBindingDI) o;
        // The receiver must be non-null. It is checked but not otherwise used.
        Intrinsics.checkNotNullParameter(contextReceiver, "$this$singleton");
        return new ServerListViewModel();
    }
}
