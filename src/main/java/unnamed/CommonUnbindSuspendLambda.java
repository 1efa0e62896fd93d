/*
 * A coroutine body that, when run, registers the manager's lazily created observer on the shared
 * bind-state LiveData. invoke builds a fresh copy through create and runs it at once; the body has
 * no suspension points, so it completes within a single invokeSuspend call.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.person.presentation.AccountBindManager$commonUnbind$1", f = "AccountBindManager.kt", l = {}, m = "invokeSuspend")
public final class CommonUnbindSuspendLambda extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final AccountBindManager manager;

    public CommonUnbindSuspendLambda(AccountBindManager accountBindManager, Continuation<? super CommonUnbindSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.manager = accountBindManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any observer is
        // added.
        kotlin.ResultKt.throwOnFailure(obj);
        BindStateHolder bindStateHolder = BindStateHolder.INSTANCE;
        // observeForever is not tied to a lifecycle, so the observer stays registered until
        // something removes it; the lazy holder yields the same observer instance on every run.
        BindStateHolder.stateLiveData.observeForever((Observer) this.manager.observerLazy.getValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not used by the body; Unit is passed as the resume value.
        return ((CommonUnbindSuspendLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CommonUnbindSuspendLambda(this.manager, (Continuation) continuation);
    }
}
