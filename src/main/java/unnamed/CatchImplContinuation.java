/*
 * Resumable state for the flow catchImpl suspend function. invokeSuspend stores the result, sets
 * label's top bit so catchImpl treats the call as a resumption with this object, and calls
 * catchImpl again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = 227, m = "catchImpl")
public final class CatchImplContinuation<T> extends BaseContinuation {
    public Object result;
    public int label;
    public SortListHolder collector;

    public CatchImplContinuation(Continuation<? super CatchImplContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowKt.catchImpl(null, null, this);
    }
}
