/*
 * Coroutine body that runs a captured no-argument block once and completes with Unit. create
 * copies the block into a fresh instance for the given continuation, and invoke chains create with
 * invokeSuspend, so each launch runs on its own instance. Which thread runs the block depends on
 * the dispatcher the coroutine is launched with.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.hosmananger.utils.MainThreadUtils$launch$1", f = "MainThreadUtils.kt", l = {}, m = "invokeSuspend")
public final class MainThreadLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> $block;

    public MainThreadLaunchCoroutine(Function0<Unit> function0, Continuation<? super MainThreadLaunchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$block = function0;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MainThreadLaunchCoroutine(this.$block, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MainThreadLaunchCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so the block never runs after a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$block.invoke();
        return Unit.INSTANCE;
    }
}
