/*
 * Result listener that logs each incoming result code at debug level and then passes the request
 * id and result, unchanged, to the wrapped two-argument function.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HosCallbackListener extends HosRemoteCallResultListener {
    public final Function2<String, CallbackResult, Unit> listener;

    public HosCallbackListener(Function2<? super String, ? super CallbackResult, Unit> listener) {
        this.listener = (Function2<String, CallbackResult, Unit>) listener;
    }

    @Override
    public final void onResult(String requestId, CallbackResult callbackResult) {
        String log = new StringBuilder("callResult ").append(callbackResult.code).toString();
        Object[] args = new Object[0];
        // The empty array fills the log call's variable-argument slot, so the message is logged
        // with no format arguments.
        LogUtils4.Companion.debug("log_hos_sdk->" + log, Arrays.copyOf(args, 0));
        this.listener.invoke(requestId, callbackResult);
    }
}
