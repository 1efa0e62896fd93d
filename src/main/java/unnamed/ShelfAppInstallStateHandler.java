/*
 * Callback for a package-added event on the fast service shelf: it logs the package name and asks
 * the fragment's view model to handle the install state change.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShelfAppInstallStateHandler extends Lambda implements Function1 {
    public final FastServiceShelfFragment fragment;

    public ShelfAppInstallStateHandler(FastServiceShelfFragment fastServiceShelfFragment) {
        super(1);
        this.fragment = fastServiceShelfFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Logger.Companion.d("FastServiceShelfFragment-> appInstallStateChanged packageAdded pkgName = " + str);
        // Only the fragment is passed on; the package name is used for logging alone.
        this.fragment.getViewModel().handleAppInstallStateChanged(this.fragment);
        return Unit.INSTANCE;
    }
}
