package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

/**
 * Logs a failed cloud query of the operation list. The logged message is the argument passed to
 * invoke.
 */
@SuspendDebugInfo(c = "com.hihonor.servicecore.reddot.model.OperationRepository$queryOperationListInfoFromCloud$2", f = "OperationRepository.kt", l = {}, m = "invokeSuspend")
public final class QueryOperationFailureLogger extends SuspendLambdaBase implements TwoArgFunction {
    public Object failureMessage;

    @Override
    public final SuspendContinuation<UnitValue> create(Object obj, SuspendContinuation<?> completion) {
        QueryOperationFailureLogger logger = new QueryOperationFailureLogger((SuspendContinuation) completion);
        // The argument is kept for invokeSuspend. invoke casts it to String first, so any other
        // type fails there with ClassCastException.
        logger.failureMessage = obj;
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) logger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before anything is logged.
        ResultChecks.throwOnFailure(obj);
        LogUtils.Companion.e(ExecuteInsertFunction.concat("queryOperationListInfoFromCloud fail:", (String) this.failureMessage));
        return UnitValue.INSTANCE;
    }

    public QueryOperationFailureLogger(SuspendContinuation<? super QueryOperationFailureLogger> completion) {
        super(2, (SuspendContinuation) completion);
    }

    @Override
    public final Object invoke(Object str, Object completion) {
        return ((QueryOperationFailureLogger) (Object) create((String) str, (SuspendContinuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }
}
