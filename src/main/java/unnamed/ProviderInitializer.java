/*
 * Provider binding body for Kodein. After a non-null check on the NoArgBindingDI receiver, it
 * returns SmallGameManager.Companion.getInstance() and makes no other use of the receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderInitializer extends Lambda implements Function1 {
    public static final ProviderInitializer INSTANCE = new ProviderInitializer();

    public ProviderInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object scope) {
        Intrinsics.checkNotNullParameter((org.kodein.di.bindings.NoArgBindingDI) scope, "$this$provider");
        return SmallGameManager.Companion.getInstance();
    }
}
