/*
 * Shared dependency-injection binding function that returns the PackageManager of the Android
 * context held by the binding's receiver.
 */
package unnamed;

import android.content.Context;
import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageManagerProvider extends Lambda implements Function1 {
    public static final PackageManagerProvider INSTANCE = new PackageManagerProvider();

    public PackageManagerProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NoArgBindingDI contextReceiver = (NoArgBindingDI) obj;
        Intrinsics.checkNotNullParameter(contextReceiver, "$receiver");
        // The receiver's context is cast to Context, so a binding whose context has another type
        // throws ClassCastException.
        return ((Context) contextReceiver.getContext()).getPackageManager();
    }
}
