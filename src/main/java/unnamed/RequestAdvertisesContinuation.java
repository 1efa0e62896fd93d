/*
 * Continuation state for a suspending request in RankServiceListViewModel, which holds the label,
 * the resume result and saved locals between suspension points. When resumed, invokeSuspend stores
 * the result, marks the label and re-enters loadRankAdvertises with this object, so that function
 * continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Records the source class, file, line numbers and method name, for debugging and coroutine stack
 * traces.
 */
@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.viewModel.RankServiceListViewModel", f = "RankServiceListViewModel.kt", l = {270,
        294}, m = "requestAdvertises")
public final class RequestAdvertisesContinuation extends ContinuationImpl {
    public Object savedState;
    public boolean flag;
    public Object result;
    public int label;
    public final RankServiceListViewModel viewModel;
    public RankServiceListViewModel viewModelRef;

    public RequestAdvertisesContinuation(RankServiceListViewModel rankServiceListViewModel, Continuation<? super RequestAdvertisesContinuation> $completion) {
        super((Continuation) $completion);
        this.viewModel = rankServiceListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit lets the re-entered function tell that this continuation is its
        // own, so it resumes at the saved label instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadRankAdvertises(0, null, false, (Continuation) this);
    }
}
