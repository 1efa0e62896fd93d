/*
 * A two-argument coroutine body that makes the bound MineFragment run dealWithLoginOut. The body
 * has no suspension points, so invokeSuspend runs straight through and returns Unit. create makes
 * a fresh instance bound to the same fragment for each run, and invoke builds one and runs it at
 * once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.person.presentation.ui.fragment.MineFragment$dealWithHeadChange$1$1$2$1$1", f = "MineFragment.kt", l = {}, m = "invokeSuspend")
public final class HeadChangeRefreshContinuation extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final MineFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, so the body does not run after a failed
        // resume.
        kotlin.ResultKt.throwOnFailure(obj);
        MineFragment mineFragment = this.fragment;
        // KProperty<Object>[] properties = MineFragment.properties;
        mineFragment.dealWithLoginOut();
        return Unit.INSTANCE;
    }

    public HeadChangeRefreshContinuation(MineFragment mineFragment, Continuation<? super HeadChangeRefreshContinuation> continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, (Continuation) continuation);
        this.fragment = mineFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance per call keeps each run's coroutine state separate.
        return (Continuation<Unit>) (Continuation) new HeadChangeRefreshContinuation(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope or the cast throws. The result of invokeSuspend is
        // discarded, and Unit is always returned.
        HeadChangeRefreshContinuation continuation = (HeadChangeRefreshContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
