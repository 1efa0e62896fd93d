/*
 * A Function1 called with a package-name string. It logs the name, launches a
 * FilterCurrentDataSuspend coroutine in the view model scope of the activity's view model, then
 * returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.MoreGameListActivity;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MoreGameInstallObserver extends Lambda implements Function1 {

    public final MoreGameListActivity activity;

    public MoreGameInstallObserver(MoreGameListActivity moreGameListActivity) {
        super(1);
        this.activity = moreGameListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String; any other type fails this cast with ClassCastException.
        String str = (String) obj;
        Logger.Companion companion = Logger.Companion;
        companion.d("SmallGameTag->", "appInstallStateChanged packageAdded pkgName = " + str);
        MoreGameListActivity moreGameListActivity = this.activity;
        MoreGameListActivity.Companion companion2 = MoreGameListActivity.Companion;
        GameMoreListViewModel viewModel = moreGameListActivity.getViewModel();
        // The coroutine belongs to viewModelScope, so it is cancelled when the view model is
        // cleared, not when this observer is dropped. DEFAULT start schedules it at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterCurrentDataSuspend(viewModel, null));
        return Unit.INSTANCE;
    }
}
