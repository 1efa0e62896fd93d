/*
 * Callback run with the name of a removed package. It logs the name, then launches a
 * RefreshRankBlock coroutine in the viewModelScope of the fragment's GameRankViewModel. Because of
 * that scope the work is bound to the view model's lifetime, not the fragment's.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameRankListFragment;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PackageRemovedHandler2 extends Lambda implements Function1 {
    public final GameRankListFragment fragment;

    public PackageRemovedHandler2(GameRankListFragment gameRankListFragment) {
        super(1);
        this.fragment = gameRankListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String; any other type throws ClassCastException before anything
        // is logged.
        String str = (String) obj;
        Logger.Companion.d("GameRankListFragment", "appInstallStateChanged packageRemoved pkgName = " + str);
        GameRankViewModel viewModel = this.fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshRankBlock(viewModel, null));
        // Unit is returned because the coroutine is only launched, never awaited.
        return Unit.INSTANCE;
    }
}
