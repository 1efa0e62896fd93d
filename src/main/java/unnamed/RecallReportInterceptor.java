/*
 * OkHttp interceptor that times each request and reports its outcome through
 * HaTrackManager.trackEvent. It takes the x-request-nonce header as the request id, records a
 * shortened request path, and moves any net_param header from the request into the report. On
 * success the report is finished by a ReportSendTask launched as a coroutine. On failure it is
 * filled here with device, network and exception details and sent at once, and then the exception
 * is rethrown.
 */
package unnamed;

import com.hihonor.servicecore.utils.NetworkUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * 召回上报
 */
public final class RecallReportInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        Request request = chain.request();
        LogUtils4.Companion.debug("hos_manager_" + "RecallReportInterceptor request", new Object[0]);
        long startTime = System.nanoTime();
        // The first header named exactly x-request-nonce wins; if there is none, requestId stays
        // null and is reported as an empty string.
        Iterator<Pair<String, String>> iterator = request.headers().iterator();

        Pair pair;
        while (true) {
            if (!iterator.hasNext()) {
                pair = null;
                break;
            }

            Object element = iterator.next();
            pair = (Pair) element;

            if (Intrinsics.areEqual(pair.getFirst(), "x-request-nonce")) {
                break;
            }
        }

        String requestId = null;
        if (pair != null) {
            requestId = (String) pair.getSecond();
        }
        String responseCode;
        try {
            if (request.url().toString().length() > 0) { // 空串不加参
                String path = request.url().toString().substring(request.url().toString().indexOf(request.url().host()) + request.url().host().length() + 12);
                Intrinsics.checkNotNullExpressionValue(path, "this as java.lang.String).substring(startIndex)");
                map.put("requestUrl", path);
                // 再加上判断 param 是否为空
                if (request.headers().names().contains("net_param")) {

                    String param = request.header("net_param");
                    if (param != null) {
                        map.put("net_param", param);
                    }

                    // The request is rebuilt with the same url, method, body and tags, and with
                    // the net_param header removed.
                    request = request.newBuilder().removeHeader("net_param").build();
                }
            }

            Response response = chain.proceed(request);
            // The status code is recorded as a string; the map is handed uncopied to
            // ReportSendTask, which fills in the remaining fields when it runs.
            responseCode = String.valueOf(response.code());
            LogUtils4.Companion.debug("hos_manager_" + "RecallReportInterceptor RESPONSE_CODE:" + responseCode, new Object[0]);
            // 异步处理 bi 埋点
            BuildersKt.launch(SystemUtils2.createScope(AppConstants.handler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportSendTask(map, requestId, startTime, responseCode, null));
            return response;
        } catch (Exception e) {
            String screenStatus = DeviceInfoHelper.INSTANCE.getScreenStatus();
            map.put("screen_status", screenStatus);
            DeviceInfoHelper deviceInfoHelper = DeviceInfoHelper.INSTANCE;
            String wifiSsid = deviceInfoHelper.getWifiSsid();
            map.put("ssid", wifiSsid);
            String carrier = DeviceInfoHelper.INSTANCE.getOperatorName();
            map.put("sim_operator", carrier);
            String id = requestId;
            LinkedHashMap<String, String> reportMap = map;
            reportMap.put("request_id", id == null ? "" : requestId);
            reportMap.put("responseCode", "-1");
            // Elapsed nanoseconds become whole milliseconds, e.g. 250,000,000 ns is reported as
            // 250.
            reportMap.put("costTime", String.valueOf(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)));
            String name = e.getClass().getSimpleName();
            reportMap.put("exceptionName", name);
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            reportMap.put("exceptionMessage", message);
            reportMap.put("netConnect", (NetworkUtils.INSTANCE.isNetworkConnected(AppContext.getContext()) ? "1" : "0"));
            String networkType = NetworkUtils.INSTANCE.getNetworkType(AppContext.getContext());
            reportMap.put("net", networkType);
            // Unlike the success path, the failure report is sent synchronously before the
            // exception propagates.
            HaTrackManager.INSTANCE.trackEvent(1, "882102101", "", reportMap);
            LogUtils4.Companion.error("hos_manager_" + SystemUtils2.appendException(e, new StringBuilder("RecallReportInterceptor ")), new Object[0]);
            throw e;
        }
    }

}
