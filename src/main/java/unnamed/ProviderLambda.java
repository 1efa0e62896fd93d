/*
 * Kodein provider function that ignores its binding receiver, apart from the not-null check. It
 * returns the single ProviderHolder instance on every call, so every lookup through it gets the
 * same object.
 */
package unnamed;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda extends Lambda implements Function1 {
    public static final ProviderLambda INSTANCE = new ProviderLambda();

    public ProviderLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$provider) {
        NoArgBindingDI receiver = (NoArgBindingDI) $this$provider;
        Intrinsics.checkNotNullParameter(receiver, "$this$provider");
        return ProviderHolder.INSTANCE;
    }
}
