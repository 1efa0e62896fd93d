/*
 * Stateless singleton Function1 used as a Kodein binding body; each invoke returns a new
 * ModelState.
 */
package unnamed;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultStorageFactory extends Lambda implements Function1 {

    public static final DefaultStorageFactory INSTANCE = new DefaultStorageFactory();

    public DefaultStorageFactory() {
        super(1);
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // The DI receiver is only checked for null; nothing from it is used to build the result.
        Intrinsics.checkNotNullParameter((NoArgBindingDI) obj, "$this$singleton");
        return new ModelState();
    }
}
