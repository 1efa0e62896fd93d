/*
 * Callback that takes a package name string, logs it with the fragment's TAG and then tells the
 * fragment's view model that an app install state changed.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankServiceListFragment;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppInstallStateHandler extends Lambda implements Function1 {
    public final RankServiceListFragment this$0;

    public AppInstallStateHandler(RankServiceListFragment rankServiceListFragment) {
        super(1);
        this.this$0 = rankServiceListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // GUESS: logTag is the fragment's TAG, and refresh() is the view model's onAppInstallStateChanged.
        Logger.Companion.d(this.this$0.TAG + " appInstallStateChanged packageAdded pkgName = " + str);
        // The package name is only logged; this call passes no argument, so the view model learns
        // nothing about which package changed from it.
        this.this$0.getViewModel().onAppInstallStateChanged();
        return Unit.INSTANCE;
    }
}
