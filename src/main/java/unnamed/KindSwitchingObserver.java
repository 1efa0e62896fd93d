/*
 * Serves as a LiveData Observer for two unrelated targets chosen by kind. Kind 0 treats the target
 * as a MainPage: it filters the new list down to SearchDefaultWord items and pushes them into the
 * page's search hint LiveData unless they equal what is already there. Any other kind treats the
 * target as a HomeRecentMoreServicesViewModel: it stores the list as showService and, only when
 * that list differs from the previous one, cancels running jobs and relaunches loading in the view
 * model's scope.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class KindSwitchingObserver implements Observer {
    /**
     * 0 selects the MainPage branch and any other value the view model branch; target must match
     * the cast for that branch or onChanged throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        MutableLiveData mutableLiveData = null;
        switch (this.kind) {
            case 0:
                MainPage mainPage = (MainPage) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(mainPage, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Only SearchDefaultWord entries survive; for a list of two such words and one
                // other item, the hint list has size 2.
                ArrayList arrayList = new ArrayList();
                for (Object next : list) {
                    if (next instanceof SearchDefaultWord) {
                        arrayList.add(next);
                    }
                }
                Logger.Companion.d("MainPage->", "setSearchHint hintDataSize:%s", Integer.valueOf(arrayList.size()));
                SearchHintHolder searchHintHolder = mainPage.searchHintHolder;
                LiveData hintData;
                List currentHints;
                if (searchHintHolder != null && (hintData = searchHintHolder.hintData) != null) {
                    currentHints = (List) hintData.getValue();
                } else {
                    currentHints = null;
                }
                // The comparison is null-safe and element-wise; when the page has no hint holder,
                // currentHints is null, so the code falls through but finds nothing to set.
                if (Intrinsics.areEqual(currentHints, arrayList)) {
                    Logger.Companion.d("MainPage->", "setSearchHint hintData is no change");
                    return;
                }
                SearchHintHolder searchHintHolder2 = mainPage.searchHintHolder;
                if (searchHintHolder2 != null) {
                    mutableLiveData = searchHintHolder2.hintData;
                }
                if (mutableLiveData != null) {
                    // LiveData.setValue must be called on the main thread, which holds because
                    // observers are dispatched there.
                    mutableLiveData.setValue(arrayList);
                    return;
                }
                return;
            default:
                HomeRecentMoreServicesViewModel homeRecentMoreServicesViewModel = (HomeRecentMoreServicesViewModel) this.target;
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(homeRecentMoreServicesViewModel, "this$0");
                Logger.Companion companion = Logger.Companion;
                companion.i("HomeRecentMoreServicesViewModel->", "multiTypeIconServicesObserver onChanged");
                // isChanged is true when the new list is not equal, by equals, to the one stored
                // before this call.
                boolean areEqual = Intrinsics.areEqual(homeRecentMoreServicesViewModel.showService, list2) ^ true;
                companion.i("HomeRecentMoreServicesViewModel->", "multiTypeIconServicesObserver onChanged: isChanged = " + areEqual);
                Intrinsics.checkNotNullExpressionValue(list2, "it");
                // The list is stored even when unchanged, so the next comparison always uses the
                // latest emission.
                homeRecentMoreServicesViewModel.showService = list2;
                if (areEqual) {
                    companion.i("HomeRecentMoreServicesViewModel->", "handleMultiTypeIconServicesChanged");
                    // Both previous jobs are cancelled first so work started for the older list
                    // stops before a new load begins; only loadJob is relaunched here.
                    Job job = homeRecentMoreServicesViewModel.loadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    Job job2 = homeRecentMoreServicesViewModel.installStateJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    // Launching in viewModelScope ties the load to the view model, so it is
                    // cancelled when the view model is cleared.
                    homeRecentMoreServicesViewModel.loadJob = (CoroutineJob) BuildersKt.launch(ViewModelKt.getViewModelScope(homeRecentMoreServicesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiTypeIconServicesChangedSuspend(homeRecentMoreServicesViewModel, list2, null));
                    return;
                }
                return;
        }
    }

    public KindSwitchingObserver(Object o, int i) {
        this.kind = i;
        this.target = o;
    }
}
