/*
 * Coroutine body that hands a captured enabled flag to a callback. create makes a fresh copy
 * carrying the same callback and flag, and invokeSuspend runs the callback once without
 * suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.hihonor.servicecardcenter.reddot.RedDotManager$updateOperationListByBiz$1$2$1$1", f = "RedDotManager.kt", l = {}, m = "invokeSuspend")
public final class RedDotUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Boolean, Unit> $callback;
    public final boolean $enabled;

    public RedDotUpdateContinuation(Function1<? super Boolean, Unit> function1, boolean z, Continuation<? super RedDotUpdateContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function1<Boolean, Unit>) function1;
        this.$enabled = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new RedDotUpdateContinuation(this.$callback, this.$enabled, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance and runs it synchronously, always returning Unit.
        RedDotUpdateContinuation continuation = (RedDotUpdateContinuation) (Object) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result carried into the resume is rethrown here, before the callback runs.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$callback.invoke(this.$enabled);
        return Unit.INSTANCE;
    }
}
