/*
 * Adapts a two-argument Kotlin callback to the remote-call result listener: each result is logged
 * at debug level with its code, then passed unchanged to the wrapped function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.hihonor.servicecore.utils.LogUtils;
import java.util.Arrays;
import kotlin.Unit;

public final class CallResultHandler extends HosRemoteCallResultListener {
    public final Function2<String, CallbackResult, Unit> handler;

    public CallResultHandler(Function2<? super String, ? super CallbackResult, Unit> function) {
        this.handler = (Function2<String, CallbackResult, Unit>) function;
    }

    @Override
    public final void onResult(String str, CallbackResult callbackResult) {
        String message = new StringBuilder("callResult ").append(callbackResult.code).toString();
        Object[] args = new Object[0];
        LogUtils.Companion.d("log_hos_sdk->" + message, Arrays.copyOf(args, 0));
        // Logging happens before the handler runs, so the code is recorded even if the handler
        // throws.
        this.handler.invoke(str, callbackResult);
    }
}
