/*
 * Runs ResourcesAccessHelper.quarkImpl once as a coroutine body and always completes with Unit.
 * Any Throwable it raises is logged through LogUtils4 instead of being passed on to the caller.
 * The scope argument is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.hosmananger.recall.domain.AccessAppInfoManager$initAccessInfo$1", f = "AccessAppInfoManager.kt", l = {}, m = "invokeSuspend")
public final class InitAccessInfoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public InitAccessInfoAction(Continuation<? super InitAccessInfoAction> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new InitAccessInfoAction((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each invoke builds a fresh instance with the given continuation rather than reusing this
        // one.
        InitAccessInfoAction initAccessInfoAction = new InitAccessInfoAction(continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so running it directly here finishes the whole work before
        // invoke returns Unit.
        initAccessInfoAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result handed in by the caller is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            ResourcesAccessHelper.quarkImpl();
        } catch (Throwable th) {
            LogUtils4.Companion companion = LogUtils4.Companion;
            LogUtils4.forest.error(th);
        }
        return Unit.INSTANCE;
    }
}
