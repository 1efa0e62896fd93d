/*
 * Provider lambda for a dependency-injection binding that creates a MineViewModel.
 */
package unnamed;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MineViewModelFactory extends Lambda implements Function1 {
    /**
     * Stateless shared instance; super(1) declares an arity of one.
     */
    public static final MineViewModelFactory INSTANCE = new MineViewModelFactory();

    public MineViewModelFactory() {
        super(1);
    }

    /**
     * Each call builds a new MineViewModel. The argument must be a NoArgBindingDI.
     */
    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a NoArgBindingDI fails the cast with a ClassCastException, and
        // null fails the null check.
        Intrinsics.checkNotNullParameter((NoArgBindingDI) obj, "$this$provider");
        return new MineViewModel();
    }
}
