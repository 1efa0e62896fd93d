/*
 * Shared provider lambda for a dependency-injection binding. Each invoke checks that its
 * NoArgBindingDI receiver is non-null and returns a new ViewModelInstance, so calls never reuse an
 * instance.
 */
package unnamed;

import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelProviderFactory extends Lambda implements Function1 {
    public static final ViewModelProviderFactory INSTANCE = new ViewModelProviderFactory();

    public ViewModelProviderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NoArgBindingDI) obj, "$this$provider");
        return new ViewModelInstance();
    }
}
