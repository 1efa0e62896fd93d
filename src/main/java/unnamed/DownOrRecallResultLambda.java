/*
 * Adapts a two-argument Kotlin function to an IDownOrRecallCallback. Each call forwards the
 * result's code, message and data to the callback, or a fixed error when the result is null, and
 * then writes a debug log line.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.hihonor.hos.api.appdownload.callback.IDownOrRecallCallback;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DownOrRecallResultLambda extends Lambda implements Function2 {
    public final IDownOrRecallCallback $callback;

    public DownOrRecallResultLambda(IDownOrRecallCallback iDownOrRecallCallback) {
        super(2);
        this.$callback = iDownOrRecallCallback;
    }

    public final void invoke(String str, CallbackResult callbackResult) {
        // A null result is reported as code 9002 with a fixed message. A null callback silently
        // drops the result, but the log line below is still written.
        if (callbackResult == null) {
            IDownOrRecallCallback iDownOrRecallCallback = this.$callback;
            if (iDownOrRecallCallback != null) {
                iDownOrRecallCallback.onResult(9002, "AIDL CALLBACK IS NULL", null);
            }
        } else {
            IDownOrRecallCallback iDownOrRecallCallback2 = this.$callback;
            if (iDownOrRecallCallback2 != null) {
                iDownOrRecallCallback2.onResult(callbackResult.code, callbackResult.message, callbackResult.data);
            }
        }
        // Missing values appear as null in the log text.
        StringBuilder createStringBuilder = new StringBuilder("OAP->code:");
        createStringBuilder.append(callbackResult != null ? callbackResult.code : null);
        createStringBuilder.append(",msg:");
        createStringBuilder.append(callbackResult != null ? callbackResult.message : null);
        Object[] args = new Object[0];
        LogUtils4.Companion.debug("log_hos_sdk->" + createStringBuilder.toString(), Arrays.copyOf(args, args.length));
    }

    /**
     * Casts both arguments for the typed invoke, which does not use the String.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((String) obj, (CallbackResult) obj2);
        return Unit.INSTANCE;
    }
}
