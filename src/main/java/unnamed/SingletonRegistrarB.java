/*
 * Singleton factory for a Kodein DI binding. Called with the binding context, it returns a new
 * LauncherScrollHandler, which the singleton binding keeps and reuses.
 */
package unnamed;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingletonRegistrarB extends Lambda implements Function1 {
    public static final SingletonRegistrarB INSTANCE = new SingletonRegistrarB();

    public SingletonRegistrarB() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NoArgBindingDI) obj, "$this$singleton");
        return new LauncherScrollHandler();
    }
}
