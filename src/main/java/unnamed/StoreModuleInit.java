/*
 * One-argument Kotlin function object, shared through INSTANCE, that takes a NoArgBindingDI and
 * returns a newly built PrivacyControlManager.
 */
package unnamed;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreModuleInit extends Lambda implements Function1 {
    public static final StoreModuleInit INSTANCE = new StoreModuleInit();

    public StoreModuleInit() {
        super(1);
    }

    /**
     * The argument must be a NoArgBindingDI; each call returns a new PrivacyControlManager.
     */
    @Override
    public final Object invoke(Object o) {
        // A null argument passes the cast and is rejected here, with "$this$singleton" as the name
        // in the error.
        Intrinsics.checkNotNullParameter((NoArgBindingDI) o, "$this$singleton");
        return new PrivacyControlManager();
    }
}
