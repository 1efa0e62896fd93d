/*
 * Kotlin suspend lambda of two arguments that logs a failed cloud query of the operation list at
 * error level. invoke makes a fresh instance holding the message as failureMessage and then runs
 * invokeSuspend on it. invokeSuspend rethrows a failed result, then logs the fixed prefix joined
 * to the message.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.hihonor.servicecore.reddot.model.OperationRepository$queryOperationListInfoFromCloud$2", f = "OperationRepository.kt", l = {}, m = "invokeSuspend")
public final class QueryOperationFailureLogger extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public Object failureMessage;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        QueryOperationFailureLogger logger = new QueryOperationFailureLogger((Continuation) completion);
        logger.failureMessage = obj;
        return (Continuation<Unit>) (Continuation) logger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // failureMessage is read back as a String; invoke has already cast its argument, so a
        // non-string argument fails there.
        LogUtils.Companion.e(ExecuteInsertFunction.concat("queryOperationListInfoFromCloud fail:", (String) this.failureMessage));
        return Unit.INSTANCE;
    }

    public QueryOperationFailureLogger(Continuation<? super QueryOperationFailureLogger> completion) {
        // Arity 2 matches the message and continuation that invoke takes.
        super(2, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object str, Object completion) {
        // Each call works on a new instance from create, so separate calls never share one
        // failureMessage.
        return ((QueryOperationFailureLogger) (Object) create((String) str, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
