/*
 * Singleton function object used as the body of a Kodein singleton binding. Each call checks that
 * its receiver is non-null and returns a new ServiceBinder. How often it runs is decided by the
 * binding that uses it.
 */
package unnamed;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceBinderFactory extends Lambda implements Function1 {
    public static final ServiceBinderFactory instance = new ServiceBinderFactory();
    
    public ServiceBinderFactory() {
        // Arity 1, matching the single receiver argument taken by invoke.
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((NoArgBindingDI) receiver, "$this$singleton");
        return new ServiceBinder();
    }
}
