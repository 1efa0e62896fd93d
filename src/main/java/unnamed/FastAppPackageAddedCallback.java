/*
 * Reacts to an added package: the callback receives the package name, logs it, and starts a
 * coroutine that runs FastAppRankListLaunchBlock against the fragment's rank list view model. The
 * work is launched in that view model's scope, so it is tied to the view model's lifetime rather
 * than to this call, and invoke returns Unit at once without waiting for it.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankListFragment;
import com.hihonor.servicecore.utils.Logger;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FastAppPackageAddedCallback extends Lambda implements Function1 {
    public final FastAppRankListFragment fragment;

    public FastAppPackageAddedCallback(FastAppRankListFragment fastAppRankListFragment) {
        super(1);
        this.fragment = fastAppRankListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument is cast to String, so a non-String argument throws
        // ClassCastException.
        String str2 = (String) obj;
        Logger.Companion.d("FastAppRankListFragment", "appInstallStateChanged packageAdded pkgName = " + str2);
        FastAppRankListFragment fastAppRankListFragment = this.fragment;
        int i = FastAppRankListFragment.STATIC_FLAG;
        FastAppRankListViewModel viewModel = fastAppRankListFragment.getViewModel();
        // Throws NullPointerException before anything is launched if the fragment has no view
        // model.
        Objects.requireNonNull(viewModel);
        // Reloads the rank list in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FastAppRankListLaunchBlock(viewModel, null));
        return Unit.INSTANCE;
    }
}
