/*
 * Shared one-argument Kodein binding lambda. invoke checks that the receiving NoArgBindingDI is
 * non-null and returns a new AmsUseCase over a new AmsRepositoryImpl on every call.
 */
package unnamed;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingletonModuleFactory extends Lambda implements Function1 {

    public static final SingletonModuleFactory SINGLETON = new SingletonModuleFactory();

    public SingletonModuleFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object singleton) {
        Intrinsics.checkNotNullParameter((NoArgBindingDI) singleton, "$this$singleton");
        return new AmsUseCase(new AmsRepositoryImpl());
    }
}
