/*
 * Adapts the remote-call result listener to a Kotlin two-argument callback. It logs the result
 * code at debug level, then forwards the string and the result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.hihonor.servicecore.utils.LogUtils;
import java.util.Arrays;
import kotlin.Unit;

public final class ResultCallbackWrapper extends HosRemoteCallResultListener {
    public final Function2<String, CallbackResult, Unit> callback;

    public ResultCallbackWrapper(Function2<? super String, ? super CallbackResult, Unit> callback) {
        this.callback = (Function2<String, CallbackResult, Unit>) callback;
    }

    @Override
    public final void onResult(String str, CallbackResult callbackResult) {
        // callbackResult must be non-null, because its code is read before the callback runs.
        String message = new StringBuilder("callResult ").append(callbackResult.code).toString();
        Object[] args = new Object[0];
        LogUtils.Companion.d("log_hos_sdk->" + message, Arrays.copyOf(args, args.length));
        this.callback.invoke(str, callbackResult);
    }
}
