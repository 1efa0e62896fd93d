/*
 * Kodein binding function that, given the binding receiver, returns the AssetManager of the
 * receiver's context.
 */
package unnamed;

import android.content.Context;
import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewAssetsProvider extends Lambda implements Function1 {
    public static final ViewAssetsProvider INSTANCE = new ViewAssetsProvider();

    public ViewAssetsProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        NoArgBindingDI receiver = (NoArgBindingDI) o;
        // The context is cast to an Android Context; any other context type throws
        // ClassCastException.
        return ((Context) receiver.getContext()).getAssets();
    }
}
