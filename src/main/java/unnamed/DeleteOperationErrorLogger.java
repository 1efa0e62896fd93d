/*
 * Suspend block that logs an error message with a deleteOperationBy30 failure prefix. A call to
 * invoke passes the message text and a continuation. create copies the text into a fresh instance,
 * and invokeSuspend then concatenates and logs it and completes with Unit without suspending.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.hihonor.servicecore.reddot.model.OperationRepository$deleteOperationBy30$2", f = "OperationRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteOperationErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object text;

    public DeleteOperationErrorLogger(Continuation<? super DeleteOperationErrorLogger> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure, so logging happens only on a normal
        // resume.
        kotlin.ResultKt.throwOnFailure(obj);
        LogUtils.Companion.e(ExecuteInsertFunction.concat("deleteOperationBy30 fail:", (String) this.text));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DeleteOperationErrorLogger logger = new DeleteOperationErrorLogger((Continuation) continuation);
        logger.text = obj;
        return (Continuation<Unit>) (Continuation) logger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new instance, so the text of one invocation never leaks into
        // another.
        DeleteOperationErrorLogger logger = (DeleteOperationErrorLogger) (Object) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }
}
