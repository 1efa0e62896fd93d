/*
 * Holds the suspension state for the getRemoteDiyList coroutine of a FastAppEditViewModel. On
 * resumption, invokeSuspend stores the resumed value in result, sets the top bit of label, and
 * calls launchDiyOnMain again with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.fastapp.presentation.viewmodel.FastAppEditViewModel", f = "FastAppEditViewModel.kt", l = {139}, m = "getRemoteDiyList")
public final class RemoteDiyListContinuation extends ContinuationImpl {
    public FastAppEditViewModel L$0;
    public Object result;
    public int label;
    public final FastAppEditViewModel this$0;

    public RemoteDiyListContinuation(FastAppEditViewModel fastAppEditViewModel, Continuation<? super RemoteDiyListContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = fastAppEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 marks the continuation as resumed and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.launchDiyOnMain(this);
    }
}
