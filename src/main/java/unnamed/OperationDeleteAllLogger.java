package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

/**
 * Coroutine body that logs a deleteAll failure. input holds the first argument passed to invoke,
 * which is cast to String.
 */
@wz0(c = "com.hihonor.servicecore.reddot.model.OperationRepository$deleteAll$2", f = "OperationRepository.kt", l = {}, m = "invokeSuspend")
public final class OperationDeleteAllLogger extends cf7 implements sf2 {

    public Object input;

    public OperationDeleteAllLogger(vq0<? super OperationDeleteAllLogger> continuation) {
        super(2, (vq0) continuation);
    }

    @Override
    public final vq0<ct7> create(Object obj, vq0<?> continuation) {
        OperationDeleteAllLogger operationDeleteAllLogger = new OperationDeleteAllLogger(
                (vq0) continuation);
        // The argument goes on the new instance, not on this one, so each invocation logs its own
        // input.
        operationDeleteAllLogger.input = obj;
        return (vq0<ct7>) (vq0) operationDeleteAllLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OperationDeleteAllLogger operationDeleteAllLogger = (OperationDeleteAllLogger) (Object) create(
                (String) obj, (vq0) obj2);
        ct7 unit = ct7.a;

        // The result of invokeSuspend is discarded, and invoke always returns the unit value.
        operationDeleteAllLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xc8.N(obj);
        String input = (String) this.input;
        LogUtils.Companion.e(ExecuteInsertFunction.concat("deleteAll fail:", input));
        return ct7.a;
    }
}
