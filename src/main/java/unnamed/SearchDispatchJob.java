/*
 * Runs the body of a search as a coroutine. It first stops any matching or result search still
 * active in the activity's fragments, then starts a new search in the fragment that matches the
 * search type. invoke builds a fresh instance for the given continuation through create and runs
 * invokeSuspend once. The body never suspends, so the call returns Unit right away.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.search.presentation.ui.activity.SearchActivity;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.search.presentation.ui.activity.SearchActivity$doSearch$1", f = "SearchActivity.kt", l = {}, m = "invokeSuspend")
public final class SearchDispatchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchActivity activity;
    // Type 1 starts a matching search, and type 2 or 3 starts a result search. Any other value
    // only performs the cancellations.
    public final int searchType;
    public final String searchContent;
    
    public SearchDispatchJob(SearchActivity searchActivity, int searchType, String searchContent, Continuation<? super SearchDispatchJob> continuation) {
        super(2, (Continuation) continuation);
        this.activity = searchActivity;
        this.searchType = searchType;
        this.searchContent = searchContent;
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies the captured activity, type and content into a new instance bound to the
        // given continuation. The scope argument is not kept.
        SearchDispatchJob job = (SearchDispatchJob) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchDispatchJob(this.activity, this.searchType, 
                                     this.searchContent, (Continuation) continuation);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value used to resume carries a failure.
        kotlin.ResultKt.throwOnFailure(result);
        SearchMatchingFragment searchMatchingFragment = this.activity.matchingFragment;
        boolean resultJobRunning = false;
        if (searchMatchingFragment != null) {
            Job jobStatus = searchMatchingFragment.getSearchViewModel().getSearchMatchingJob();
            // A missing job counts as not running, like an inactive one.
            Boolean matchingRunning = jobStatus == null ? null : jobStatus.isActive();
            if (matchingRunning != null && matchingRunning.booleanValue()) {
                SearchMatchingFragment searchMatchingFragment2 = this.activity.matchingFragment;
                if (searchMatchingFragment2 != null) {
                    // An active matching job is stopped by resetting the matching fragment, not by
                    // cancelling the job directly.
                    searchMatchingFragment2.dispatchResetAction();
                }
                Logger.Companion.d("SearchActivity->", "checkSearchJobRunning, cancelSearchJob");
            }
        }
        // Both checks run before any new search starts, so a running job is reset or cancelled
        // first.
        SearchResultFragment searchResultFragment = this.activity.resultFragment;
        if (searchResultFragment != null) {
            Job jobStatus2 = searchResultFragment.getViewModel().getSearchJob();
            Boolean resultRunning = jobStatus2 == null ? null : jobStatus2.isActive();
            if (resultRunning != null && resultRunning.booleanValue()) {
                resultJobRunning = true;
            }
            if (resultJobRunning) {
                SearchResultFragment searchResultFragment2 = this.activity.resultFragment;
                if (searchResultFragment2 != null) {
                    searchResultFragment2.cancelSearch();
                }
                Logger.Companion.d("SearchActivity->", "checkSearchJobRunning, cancel search Result Job");
            }
        }
        // Example: type 1 calls getSearchMatchingData, type 3 calls the result view model's
        // search, and type 4 starts nothing. A null fragment skips its branch silently.
        int type = this.searchType;
        if (type != 1) {
            if (type == 2 || type == 3) {
                SearchResultFragment searchResultFragment3 = this.activity.resultFragment;
                if (searchResultFragment3 != null) {
                    String content = this.searchContent;
                    // Throws if searchContent is null, before the view model is called.
                    Intrinsics.checkNotNullParameter(content, "searchContent");
                    searchResultFragment3.getViewModel().search(content);
                }
            }
        } else {
            SearchMatchingFragment searchMatchingFragment3 = this.activity.matchingFragment;
            if (searchMatchingFragment3 != null) {
                String content = this.searchContent;
                Intrinsics.checkNotNullParameter(content, "searchContent");
                searchMatchingFragment3.getSearchViewModel().getSearchMatchingData(content);
            }
        }
        return Unit.INSTANCE;
    }
}
