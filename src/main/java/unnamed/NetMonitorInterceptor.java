/*
 * OkHttp interceptor that times each call and reports it as a tracking event. Before the call it
 * records the part of the url after the host. When a net_param header is present, it moves the
 * net_param, retry_times and retry_source headers into the report map and strips them from the
 * request. On success the map and the response go to a background coroutine on the IO dispatcher.
 * On any exception it adds device, error and network details, reports at once, logs and rethrows.
 */
package unnamed;

import com.hihonor.servicecore.utils.NetworkUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.internal.Util;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class NetMonitorInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        LinkedHashMap<String, String> requestMap = new LinkedHashMap<>();
        Response unusedGuard = null;
        Request request = chain.request();
        LogUtils4.Companion companion = LogUtils4.Companion;
        String TAG = "hos_manager_";
        String message = "MonitorReportInterceptor request";
        companion.debug(TAG + message, new Object[0]);
        long startTime = System.nanoTime();
        try {
            if (request.url().toString().length() > 0) {
                HttpUrl url = request.url();
                // Keep only the part of the url that follows the host.
                String substring = url.toString().substring(url.toString().indexOf(url.host()) + url.host().length() + 1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                String requestUrl = "requestUrl";
                requestMap.put(requestUrl, substring);
                // This has to happen before proceed so that the stripped headers are never sent
                // with the call.
                request = extractNetParams(request, requestMap);
            }
            Response response = chain.proceed(request);

            companion.debug(TAG + "MonitorReportInterceptor RESPONSE_CODE:" + response.code(), new Object[0]);
            // The report is launched in its own scope and not awaited, so the response is returned
            // without waiting for tracking to finish.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetMonitorContinuation(startTime, requestMap, response, null));
            return response;
        } catch (Exception e) {
            requestMap.put("screen_status", DeviceInfoHelper.INSTANCE.getScreenStatus());
            requestMap.put("ssid", DeviceInfoHelper.INSTANCE.getWifiSsid());
            requestMap.put("sim_operator", DeviceInfoHelper.INSTANCE.getOperatorName());
            requestMap.put("responseCode", "-1");
            requestMap.put("costTime", String.valueOf(
                    TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
            ));
            requestMap.put("exceptionName", e.getClass().getSimpleName());
            String message2 = e.getMessage();
            if (message2 == null) {
                message2 = "";
            }
            requestMap.put("exceptionMessage", message2);
            requestMap.put(
                    "netConnect",
                    NetworkUtils.INSTANCE.isNetworkConnected(AppContext.getContext()) ? "1" : "0"
            );
            requestMap.put("net", NetworkUtils.INSTANCE.getNetworkType(AppContext.getContext()));
            HaTrackManager.INSTANCE.trackEvent(1, "882102101", "", requestMap);
            String EXCEPTION_TAG = "MonitorReportInterceptor ";
            LogUtils4.Companion.error(TAG + SystemUtils2.appendException(e, new StringBuilder(EXCEPTION_TAG)), new Object[0]);
            // Rethrowing keeps the failure visible to the caller after it has been reported.
            throw e;
        }
    }

    /**
     * Moves the network parameters from the request headers into the report map.
     */
    public final Request extractNetParams(Request request, LinkedHashMap<String, String> linkedHashMap) {
        // Only a request carrying net_param is rebuilt; without it, any retry_times and
        // retry_source headers stay on the request and are not reported.
        if (!request.headers().names().contains("net_param")) {
            return request;
        }
        String netParam = request.header("net_param");
        if (netParam != null) {
            linkedHashMap.put("net_param", netParam);
        }
        String retryTimes = request.header("retry_times");
        if (retryTimes != null) {
            linkedHashMap.put("retry_times", retryTimes);
        }
        String retrySource = request.header("retry_source");
        if (retrySource != null) {
            linkedHashMap.put("retry_source", retrySource);
        }
        LinkedHashMap<Class<?>, Object> tags = new LinkedHashMap<>();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map<Class<?>, Object> map = request.getTags$okhttp();
        // Existing tags are copied so that the rebuilt request keeps them.
        Map<Class<?>, Object> tags2 = map.isEmpty() ? new LinkedHashMap<>() : MapsKt.toMutableMap(map);
        Headers.Builder builder = request.headers().newBuilder();
        builder.removeAll("net_param");
        builder.removeAll("retry_times");
        builder.removeAll("retry_source");
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        // The new request has the same url, method, body and tags and differs only by the three
        // removed headers.
        return new Request(url, method, builder.build(), body, Util.toImmutableMap(tags2));
    }
}
