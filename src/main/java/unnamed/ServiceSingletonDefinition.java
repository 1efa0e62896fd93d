/*
 * Serves as a Kodein binding body: each invocation checks that its NoArgBindingDI receiver is
 * non-null and returns a new SearchManagerImpl; the INSTANCE field shares one such body.
 */
package unnamed;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceSingletonDefinition extends Lambda implements Function1 {

    public static final ServiceSingletonDefinition INSTANCE = new ServiceSingletonDefinition();

    public ServiceSingletonDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NoArgBindingDI) obj, "$this$singleton");
        return new SearchManagerImpl();
    }
}
