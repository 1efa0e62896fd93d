/*
 * Saved frame for the suspending RecommendListViewModel.queryCardStatus call. On resume,
 * invokeSuspend stores the result and sets the sign bit of label, the Kotlin marker for a resumed
 * frame. It then calls queryCardStatus again with this object and a null second argument, so
 * execution continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.subject.presentation.ui.viewModel.RecommendListViewModel", f = "RecommendListViewModel.kt", l = 525, m = "queryCardStatus")
public final class QueryCardStatusContinuation2 extends BaseContinuation {
    public Object result;
    public int label;
    public final RecommendListViewModel viewModel;

    public QueryCardStatusContinuation2(RecommendListViewModel recommendListViewModel, Continuation<? super QueryCardStatusContinuation2> continuation) {
        super((Continuation) continuation);
        this.viewModel = recommendListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecommendListViewModel.queryCardStatus(this.viewModel, null, this);
    }
}
