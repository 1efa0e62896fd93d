package unnamed;

import java.util.Arrays;
import kotlin.Unit;

public final class ResultCallbackWrapper extends ResultListener2 {
    public final TwoArgFunction<String, CallbackResult, Unit> callback;

    public ResultCallbackWrapper(TwoArgFunction<? super String, ? super CallbackResult, Unit> callback) {
        this.callback = (TwoArgFunction<String, CallbackResult, Unit>) callback;
    }

    /**
     * Logs the result code, then forwards both arguments unchanged. callbackResult must be
     * non-null because its code is read first.
     */
    @Override
    public final void onResult(String str, CallbackResult callbackResult) {
        String message = StringBuilderUtils.newBuilder("callResult ").append(callbackResult.code).toString();
        Object[] args = new Object[0];
        Logger.instance.d(AppContext.withPrefix("log_hos_sdk->", message), Arrays.copyOf(args, args.length));
        this.callback.invoke(str, callbackResult);
    }
}
