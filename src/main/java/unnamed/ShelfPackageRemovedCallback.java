/*
 * Callback run with a removed package name. It logs the name and asks the fragment's view model to
 * recheck install state, passing the fragment rather than the name.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShelfPackageRemovedCallback extends Lambda implements Function1 {
    public final FastServiceShelfFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String pkgName = (String) obj;
        Logger.Companion.d("FastServiceShelfFragment-> appInstallStateChanged packageRemoved pkgName = " + pkgName);
        this.fragment.getViewModel().handleAppInstallStateChanged(this.fragment);
        return Unit.INSTANCE;
    }

    public ShelfPackageRemovedCallback(FastServiceShelfFragment fastServiceShelfFragment) {
        // Arity 1 matches the single package-name argument.
        super(1);
        this.fragment = fastServiceShelfFragment;
    }
}
