/*
 * A shared, stateless one-argument Kotlin lambda for a Kodein singleton binding. It rejects a null
 * receiver, then creates a fresh RecentServiceManager on every invoke.
 */
package unnamed;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentServiceManagerFactory extends Lambda implements Function1 {
    public static final RecentServiceManagerFactory INSTANCE = new RecentServiceManagerFactory();

    public RecentServiceManagerFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((NoArgBindingDI) receiver, "$this$singleton");
        return new RecentServiceManager();
    }
}
