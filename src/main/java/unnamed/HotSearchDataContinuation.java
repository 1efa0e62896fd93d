/*
 * Continuation for the suspending hot search fetch on the search view model. On resumption it
 * stores the incoming result, sets the flag bit in the label and calls fetchHotSearchList again
 * with itself, so the suspended call continues from its last point rather than starting over.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "SearchDefaultViewModel.kt",
        l = {299, 301, 305, 314, 332},
        m = "getHotSearchData",
        c = "com.hihonor.servicecardcenter.feature.search.presentation.viewmodel.SearchDefaultViewModel")
public final class HotSearchDataContinuation extends ContinuationImpl {
    public SearchDefaultViewModel savedViewModel;
    public Object tempData;
    public Object suspendResult;
    public List searchItems;
    public int resultLabel;
    // The view model whose fetchHotSearchList is re-entered on every resumption.
    public final SearchDefaultViewModel viewModel;

    public HotSearchDataContinuation(SearchDefaultViewModel searchViewModel, Continuation<? super HotSearchDataContinuation> continuation) {
        super((Continuation) continuation);
        viewModel = searchViewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Stored before re-entry so the resumed call can read the value its suspension produced.
        suspendResult = result;
        // 置最高位，表示从挂起点恢复执行
        resultLabel |= 0x80000000;
        return viewModel.fetchHotSearchList(HotSearchDataContinuation.this);
    }
}
