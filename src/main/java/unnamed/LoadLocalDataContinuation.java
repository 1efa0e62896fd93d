/*
 * Holds the saved state of the suspending FastServiceShelfViewModel.loadLocalData. When the
 * coroutine resumes, invokeSuspend records the result and calls that function again with this
 * object, whose fields carry its progress between suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.fastapp.presentation.viewmodel.FastServiceShelfViewModel", f = "FastServiceShelfViewModel.kt", l = {387, 396}, m = "loadLocalData")
public final class LoadLocalDataContinuation extends BaseContinuation {
    public FastServiceShelfViewModel savedViewModel;
    public ViewHolderFactory scope;
    public Object result;
    public int stateFlags;
    public final FastServiceShelfViewModel viewModel;

    public LoadLocalDataContinuation(FastServiceShelfViewModel fastServiceShelfViewModel, Continuation<? super LoadLocalDataContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = fastServiceShelfViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit marks this call as a resumption rather than a fresh start.
        this.stateFlags = this.stateFlags | Integer.MIN_VALUE;
        return FastServiceShelfViewModel.loadLocalData(this.viewModel, null, null, null, this);
    }
}
