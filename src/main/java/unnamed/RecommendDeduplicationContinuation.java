/*
 * Holds the suspended state of a buildLocalRecentMap call for a RecommendCategoryViewModel: the
 * view model, the resume point in label, and the result delivered on resumption. When resumed,
 * invokeSuspend stores the result and re-enters that function, passing itself as the continuation.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.viewModel.RecommendCategoryViewModel", f = "RecommendCategoryViewModel.kt", l = {1208}, m = "getDeduplicationMapByAsync")
public final class RecommendDeduplicationContinuation extends ContinuationImpl {
    public ArrayList deduplicatedList;
    public int label;
    public Object result;
    public final RecommendCategoryViewModel this$0;

    public RecommendDeduplicationContinuation(RecommendCategoryViewModel recommendCategoryViewModel, Continuation<? super RecommendDeduplicationContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = recommendCategoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed, so the function
        // continues from the state saved in label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return RecommendCategoryViewModel.Companion.buildLocalRecentMap(this.this$0, this);
    }
}
