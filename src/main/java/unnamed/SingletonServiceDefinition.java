/*
 * Binding body for a Kodein singleton. It checks that the receiver is not null and builds a new
 * FloorViewModel on every call, and keeping one instance is left to the singleton binding.
 * INSTANCE lets callers share one function object.
 */
package unnamed;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingletonServiceDefinition extends Lambda implements Function1 {
    public static final SingletonServiceDefinition INSTANCE = new SingletonServiceDefinition();

    public SingletonServiceDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object contextReceiver) {
        Intrinsics.checkNotNullParameter((NoArgBindingDI) contextReceiver, "$this$singleton");
        return new FloorViewModel();
    }
}
