/*
 * Keeps the saved locals and resume state of a suspended computeChangeType call on a
 * ServiceControlManager. The Kotlin coroutine runtime hands the call's result to invokeSuspend,
 * which re-enters computeChangeType with this object.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.express.presentation.manager.ServiceControlManager", f = "ServiceControlManager.kt", l = {143}, m = "getExpressChangeType")
public final class ExpressChangeTypeContinuation extends ContinuationImpl {
    public List L$0;
    public List L$1;
    public List L$2;
    public boolean Z$0;
    public int label;
    public Object result;
    public final ServiceControlManager this$0;

    public ExpressChangeTypeContinuation(ServiceControlManager serviceControlManager, Continuation<? super ExpressChangeTypeContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = serviceControlManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is the Kotlin coroutine convention that tells the callee
        // it is resuming with this continuation, not starting a new call.
        this.label |= Integer.MIN_VALUE;
        return ServiceControlManager.computeChangeType(this.this$0, null, null, null, false, this);
    }
}
