/*
 * A one-argument Kotlin callback tied to a rank list fragment. When a package is removed, it logs
 * the package name with the fragment's tag, notifies the fragment's view model, and returns Unit.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankServiceListFragment;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RankListPackageRemovedHandler extends Lambda implements Function1 {
    public final RankServiceListFragment fragment;

    public RankListPackageRemovedHandler(RankServiceListFragment rankServiceListFragment) {
        // An arity of one matches Function1.
        super(1);
        this.fragment = rankServiceListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String or null; any other type throws ClassCastException here.
        String pkgName = (String) obj;
        Logger.Companion.d(this.fragment.TAG + " appInstallStateChanged packageRemoved pkgName = " + pkgName);
        // GUESS: refresh() is the view model's onAppInstallStateChanged, which the fragment ran on this event.
        this.fragment.getViewModel().onAppInstallStateChanged();
        // Unit is returned because a Kotlin caller expects a value from a Function1.
        return Unit.INSTANCE;
    }
}
