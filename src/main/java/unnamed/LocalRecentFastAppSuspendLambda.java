/*
 * A two-argument coroutine lambda whose body does no work: invokeSuspend rethrows a failed
 * incoming result and otherwise returns Unit. invoke ignores its first argument, builds a fresh
 * instance bound to the given continuation and runs its body at once, returning Unit without
 * suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.person.presentation.RecentServiceManager$getLocalRecentFastAppFromService$2", f = "RecentServiceManager.kt", l = {}, m = "invokeSuspend")
public final class LocalRecentFastAppSuspendLambda extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public LocalRecentFastAppSuspendLambda(Continuation<? super LocalRecentFastAppSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance needs only the continuation, since the lambda captures no other state.
        return (Continuation<Unit>) (Continuation) new LocalRecentFastAppSuspendLambda((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        LocalRecentFastAppSuspendLambda lambda = new LocalRecentFastAppSuspendLambda(continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
