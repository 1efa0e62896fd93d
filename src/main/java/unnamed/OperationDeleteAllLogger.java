/*
 * Coroutine lambda that logs a "deleteAll fail:" error with the string it receives. create stores
 * that string in input on a fresh instance, and invoke builds such an instance and runs its body
 * directly. invoke returns Unit regardless of what the body returns.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.hihonor.servicecore.reddot.model.OperationRepository$deleteAll$2", f = "OperationRepository.kt", l = {}, m = "invokeSuspend")
public final class OperationDeleteAllLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set only by create; invokeSuspend reads it as the message.
    public Object input;

    public OperationDeleteAllLogger(Continuation<? super OperationDeleteAllLogger> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        OperationDeleteAllLogger operationDeleteAllLogger = new OperationDeleteAllLogger(
                (Continuation) continuation);
        operationDeleteAllLogger.input = obj;
        return (Continuation<Unit>) (Continuation) operationDeleteAllLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String (or null), otherwise the cast throws
        // ClassCastException.
        OperationDeleteAllLogger operationDeleteAllLogger = (OperationDeleteAllLogger) (Object) create(
                (String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;

        // The body runs synchronously and its return value is discarded.
        operationDeleteAllLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        String input = (String) this.input;
        // The prefix and the input go through ExecuteInsertFunction.concat, and the result is
        // logged at error level.
        LogUtils.Companion.e(ExecuteInsertFunction.concat("deleteAll fail:", input));
        return Unit.INSTANCE;
    }
}
