/*
 * Kodein provider block that null-checks its binding receiver and otherwise ignores it, returning
 * the ProvidedService singleton, so every lookup through this provider yields the same instance.
 */
package unnamed;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderBlock extends Lambda implements Function1 {
    public static final ProviderBlock INSTANCE = new ProviderBlock();

    public ProviderBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((NoArgBindingDI) receiver, "$this$provider");
        return ProvidedService.INSTANCE;
    }
}
