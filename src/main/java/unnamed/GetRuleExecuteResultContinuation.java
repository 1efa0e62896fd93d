/*
 * Coroutine continuation that holds the suspended state of the manager's rule-execution call and,
 * when resumed, re-enters that call and wraps its finished value.
 */
package unnamed;

import com.hihonor.hosmananger.cardevent.domain.bean.InputInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.hosmananger.cardevent.domain.manager.WidgetLifecycleManager", f = "WidgetLifecycleManager.kt", l = {112,
        115}, m = "getRuleExecuteResult-gIAlu-s")
public final class GetRuleExecuteResultContinuation extends ContinuationImpl {
    public InputInfo inputInfo;
    public Object result;
    public int label;
    public final WidgetLifecycleManager manager;

    public GetRuleExecuteResultContinuation(WidgetLifecycleManager widgetLifecycleManager, Continuation<? super GetRuleExecuteResultContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = widgetLifecycleManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value delivered on resumption is stored so the suspend function can read it when it
        // re-enters.
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so the suspend function reuses
        // its saved state instead of starting again.
        this.label |= Integer.MIN_VALUE;
        // Input is passed as null. On re-entry the saved fields supply the state.
        Object b2 = WidgetLifecycleManager.getRuleExecuteResult(this.manager, null, this);
        if (b2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b2;
        }
        // A finished value is boxed in ResultBox. A suspension marker is returned unwrapped.
        return new ResultBox<>(b2);
    }
}
