/*
 * Saved frame for a suspended GameFeaturedViewModel coroutine. On resume it records the result and
 * calls loadInitialData again with itself, so that function continues from the stored label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.smallgame.presentation.viewmodel.GameFeaturedViewModel",
        f = "GameFeaturedViewModel.kt", l = {368, 369}, m = "getLocalData")
public final class GetLocalDataContinuation extends ContinuationImpl {
    public GameFeaturedViewModel L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final GameFeaturedViewModel viewModel;

    public GetLocalDataContinuation(GameFeaturedViewModel outer_viewModel, Continuation<? super GetLocalDataContinuation> t) {
        super((Continuation) t);
        viewModel = outer_viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed, so the callee can tell it apart from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return GameFeaturedViewModel.loadInitialData(this.viewModel, null, this);
    }
}
