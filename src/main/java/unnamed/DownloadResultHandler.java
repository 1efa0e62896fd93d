/*
 * Forwards the result of a download or recall call to an optional callback, then logs it. A null
 * result reaches the callback as code 9002 with a fixed message and no data. Any other result
 * passes its code, message and data through unchanged.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.hos.api.appdownload.callback.IDownOrRecallCallback;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DownloadResultHandler extends Lambda implements Function2 {
    public final IDownOrRecallCallback callback;

    public DownloadResultHandler(IDownOrRecallCallback callback2) {
        super(2);
        this.callback = callback2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String str = (String) o;
        CallbackResult callbackResult = (CallbackResult) o1;
        if (callbackResult == null) {
            IDownOrRecallCallback iDownOrRecallCallback = this.callback;
            if (iDownOrRecallCallback != null) {
                iDownOrRecallCallback.onResult(9002, "AIDL CALLBACK IS NULL", null);
            }
        } else {
            IDownOrRecallCallback iDownOrRecallCallback2 = this.callback;
            if (iDownOrRecallCallback2 != null) {
                iDownOrRecallCallback2.onResult(callbackResult.code, callbackResult.message, callbackResult.data);
            }
        }
        // The log line is written whether or not a callback exists; for a null result the code and
        // message print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("OperationResUtil-> openWCS->code:");
        sb.append(callbackResult != null ? callbackResult.code : null);
        sb.append(",msg:");
        sb.append(callbackResult != null ? callbackResult.message : null);
        String sb2 = "log_hos_sdk->" + sb.toString();
        Object[] objArr = new Object[0];
        LogUtils.Companion.d(sb2, Arrays.copyOf(objArr, objArr.length));
        return Unit.INSTANCE;
    }
}
