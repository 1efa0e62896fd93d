/*
 * Singleton Function0 that finds a BuiltInsLoader through ServiceLoader and returns the first
 * implementation found. If none is registered, it throws IllegalStateException.
 */
package unnamed;

import java.util.ServiceLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsLoader;

public final class ServiceLoaderInitializer extends Lambda implements Function0 {

    public static final ServiceLoaderInitializer INSTANCE = new ServiceLoaderInitializer();

    public ServiceLoaderInitializer() {
        super(0);
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // BuiltInsLoader's own class loader is used, so providers must be visible to that loader
        // and not just to the caller's.
        ServiceLoader implementations = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
        Intrinsics.checkNotNullExpressionValue(implementations, "implementations");
        // firstOrNull stops at the first provider, so with several registrations only the first in
        // iteration order is used.
        BuiltInsLoader moduleFactory = (BuiltInsLoader) CollectionsKt.firstOrNull(implementations);
        if (moduleFactory != null) {
            return moduleFactory;
        }
        // The message names the two usual causes of finding nothing: stripped service files or a
        // security manager.
        throw new IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
    }
}
