/*
 * Decides, after a search view shows nothing, whether to enter a no-data state or to dispatch
 * Retry. It checks the search fragment's adapter items first, then the full-text results LiveData.
 * Only when both are null or empty does it log, dispatch NetworkError, set the search type to mode
 * and reset the results to an empty list. invoke builds a new instance through create and runs it
 * immediately; the body has no suspension points.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import com.hihonor.servicecardcenter.feature.allservice.search.presentation.ui.fragment.AllServiceSearchMatchingFragment;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecore.utils.Logger;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.allservice.presentation.viewmodel.AllServicePageViewModel$launchNoData$1", f = "AllServicePageViewModel.kt", l = {}, m = "invokeSuspend")
public final class NoDataCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public final int mode;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failure, before any view-model state is read.
        kotlin.ResultKt.throwOnFailure(result);
        AllServiceSearchMatchingFragment searchFragment = this.viewModel.searchFragment;
        MutableLiveData mutableLiveData = null;
        SearchResultAdapter searchResultAdapter;
        Collection collection;
        // A missing fragment or adapter is treated the same as an empty item list.
        if (searchFragment != null && (searchResultAdapter = searchFragment.getSearchResultAdapter()) != null) {
            collection = searchResultAdapter.items;
        } else {
            collection = null;
        }
        // Non-empty adapter items skip straight to the Retry dispatch at the end.
        if (collection == null || collection.isEmpty()) {
            SearchFullTextViewModel matching = this.viewModel.viewData;
            LiveData liveData;
            Collection results;
            if (matching != null && (liveData = matching.searchFullText) != null) {
                results = (List) liveData.getValue();
            } else {
                results = null;
            }
            // Example: empty adapter and results holding one item lead to Retry, while empty
            // adapter and null results take this no-data branch.
            if (results == null || results.isEmpty()) {
                Logger.Companion.d("SearchDefaultContentEmpty");
                BaseViewModel baseViewModel = this.viewModel.viewData;
                if (baseViewModel != null) {
                    baseViewModel.dispatch(SearchNoticeViewModel.Action.NetworkError.INSTANCE);
                }
                // The search type is set even when viewData is null, because the null checks guard
                // only the dispatch and the reset.
                SearchViewModel.setSearchType(this.viewModel, this.mode);
                SearchFullTextViewModel matching2 = this.viewModel.viewData;
                if (matching2 != null) {
                    mutableLiveData = matching2.searchFullText;
                }
                // Without a LiveData there is nothing to reset, so the body just finishes.
                if (mutableLiveData == null) {
                    return Unit.INSTANCE;
                }
                // setValue notifies observers even though the new list is empty, and LiveData
                // requires this call on the main thread.
                mutableLiveData.setValue(CollectionsKt.toMutableList(EmptyList.INSTANCE));
                return Unit.INSTANCE;
            }
        }
        BaseViewModel baseViewModel2 = this.viewModel.viewData;
        if (baseViewModel2 != null) {
            baseViewModel2.dispatch(SearchNoticeViewModel.Action.Retry.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public NoDataCheckCoroutine(SearchViewModel searchViewModel, int i, Continuation<? super NoDataCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = searchViewModel;
        this.mode = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance carrying the same view model and mode, bound to the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new NoDataCheckCoroutine(this.viewModel, this.mode, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NoDataCheckCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
