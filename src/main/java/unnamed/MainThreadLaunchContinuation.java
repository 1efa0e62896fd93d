/*
 * Suspend lambda that takes a coroutine scope and simply runs a stored no-argument action. create
 * ignores its first argument and copies the lambda with the same action. invoke runs the copy's
 * body with Unit and returns Unit whatever the body returns. The body has no suspension point, so
 * the action runs to completion inside that first call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.utils.MainThreadUtils$launch$1", f = "MainThreadUtils.kt", l = {}, m = "invokeSuspend")
public final class MainThreadLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> $action;

    public MainThreadLaunchContinuation(Function0<Unit> function0, Continuation<? super MainThreadLaunchContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$action = function0;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MainThreadLaunchContinuation(this.$action, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        MainThreadLaunchContinuation launched = (MainThreadLaunchContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        launched.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure delivered as the resume result is rethrown before the action runs, so the
        // action is skipped in that case.
        kotlin.ResultKt.throwOnFailure(result);
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
