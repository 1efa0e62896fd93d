/*
 * Kodein singleton factory that builds an ActivityHolder2; the receiver is cast to NoArgBindingDI
 * and null-checked but not otherwise used.
 */
package unnamed;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingletonProviderFunction extends Lambda implements Function1 {
    public static final SingletonProviderFunction INSTANCE = new SingletonProviderFunction();

    public SingletonProviderFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((NoArgBindingDI) receiver, "$this$singleton");
        // A new holder is built on each call; reuse depends on the singleton binding that calls
        // it.
        return new ActivityHolder2();
    }
}
