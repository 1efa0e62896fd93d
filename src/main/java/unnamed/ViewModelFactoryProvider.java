/*
 * A Kodein provider lambda shared as one INSTANCE. Apart from a null check on its receiver, it
 * ignores that receiver and returns FastAppMenuManager.Companion.getInstance() each time it is
 * invoked.
 */
package unnamed;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda
        implements Function1 {
    public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();

    public ViewModelFactoryProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NoArgBindingDI) obj, "$this$provider");
        return FastAppMenuManager.Companion.getInstance();
    }
}
