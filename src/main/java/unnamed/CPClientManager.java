/*
 * Sends a request to a content provider through ContentResolver.call and wraps the returned Bundle
 * in a CPResponse. InstanceFactory builds one lazily created shared instance. doCall reports
 * failures as codes instead of throwing. It returns 256 when the SDK is not initialised or the
 * provider URI is blank, 259 when the call result is null, and 307 for any Throwable.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.text.StringsKt;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;

import com.hihonor.hos.api.global.HosGlobal;
import com.hihonor.hos.ipc.model.CPResponse;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class CPClientManager {
    public static final Lock2 LOCK = new Lock2();
    public static final Lazy instance = (Lazy) LazyKt.lazy(InstanceFactory.INSTANCE);

    public static final class Lock2 {
    }

    public final CPResponse<String> doCall(CPRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The init check runs before any provider lookup, so an uninitialised SDK never reaches
        // the ContentResolver.
        if (!HosGlobal.INSTANCE.checkInit()) {
            LogUtils4.Companion.error("log_hos_sdk->" + "CPClientManager->doCall->sdk has not init", new Object[0]);
            return new CPResponse<>(256, "sdk has not init", null);
        }
        try {
            HosSdkUtil hosSdkUtil = HosSdkUtil.INSTANCE;
            HosGlobal2.Companion companion = HosGlobal2.companion;
            String commonProviderUri = HosSdkUtil.getCommonProviderUri(companion.getInstance().getContext());
            if (StringsKt.isBlank(commonProviderUri)) {
                return new CPResponse<>(256, "contentProvider is not exist", null);
            }
            Context context = companion.getInstance().getContext();
            ContentResolver contentResolver;
            // A null context or resolver gives a null result, which is reported below as code 259
            // rather than as an exception.
            BaseBundle call = (context == null || (contentResolver = context.getContentResolver()) == null) ? null : contentResolver.call(Uri.parse(commonProviderUri), request.method, request.arg, null);
            if (call == null) {
                LogUtils4.Companion.error("log_hos_sdk->CPClientManager->doCall->result is null", new Object[0]);
                return new CPResponse<>(259, "result is null", null);
            }
            // code defaults to 256 when the Bundle lacks it, and message and data may be null.
            return new CPResponse<>(call.getInt("code", 256), call.getString("message"), call.getString("data"));
        } catch (Throwable th) {
            LogUtils4.Companion.error("log_hos_sdk->" + SystemUtils2.appendException(th, RecallUtils.newStringBuilder("CPClientManager->doCall->sdk has Throwable:")), new Object[0]);
            return new CPResponse<>(307, "sdk doCall has Throwable", null);
        }
    }
}
