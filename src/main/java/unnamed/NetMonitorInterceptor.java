package unnamed;

import com.hihonor.servicecore.utils.NetworkUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Reports every request under event 882102101. Success is reported through a coroutine after the
 * response returns; failure is reported inline before the exception is rethrown.
 */
public final class NetMonitorInterceptor implements ad3 {

    @Override
    public final bb6 intercept(ad3.a chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        LinkedHashMap<String, String> requestMap = new LinkedHashMap<>();
        bb6 unusedGuard = null;
        h96 request = chain.request();
        qv8.c companion = qv8.a;
        String TAG = "hos_manager_";
        String message = "MonitorReportInterceptor request";
        companion.f(LogTagUtils.join(TAG, message));
        long startTime = System.nanoTime();
        try {
            // An empty url string skips requestUrl and header extraction, and the request goes out
            // unchanged.
            if (request.b.j.length() > 0) {
                sz2 url = request.b;
                // Keep only the part of the url that follows the host.
                String substring = url.j.substring(tb7.O(url.j, url.e, 0, false, 6) + request.b.e.length() + 1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                String requestUrl = "requestUrl";
                requestMap.put(requestUrl, substring);
                // Runs before proceed so the net_param and retry headers are taken off the request
                // actually sent.
                request = extractNetParams(request, requestMap);
            }
            bb6 response = chain.proceed(request);

            companion.f(LogTagUtils.join(TAG, "MonitorReportInterceptor RESPONSE_CODE:" + response.e));
            // The report runs later, and its cost time is measured when it runs, not here.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetMonitorContinuation(startTime, requestMap, response, null));
            return response;
        } catch (Exception e) {
            // No response exists here, so responseCode is -1 and device state is captured for
            // context.
            requestMap.put("screen_status", DeviceInfoHelper.INSTANCE.getScreenStatus());
            requestMap.put("ssid", DeviceInfoHelper.INSTANCE.getWifiSsid());
            requestMap.put("sim_operator", (String) DeviceInfoHelper.simOperator.getValue());
            requestMap.put("responseCode", "-1");
            requestMap.put("costTime", String.valueOf(
                    TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
            ));
            requestMap.put("exceptionName", e.getClass().getSimpleName());
            String message2 = e.getMessage();
            // A null exception message is reported as an empty string.
            if (message2 == null) {
                message2 = "";
            }
            requestMap.put("exceptionMessage", message2);
            requestMap.put(
                    "netConnect",
                    NetworkUtils.INSTANCE.isNetworkConnected(AppContext.getContext()) ? "1" : "0"
            );
            requestMap.put("net", NetworkUtils.INSTANCE.getNetworkType(AppContext.getContext()));
            HaTrackReporter.INSTANCE.report(1, "882102101", "", requestMap);
            String EXCEPTION_TAG = "MonitorReportInterceptor ";
            qv8.a.e(LogTagUtils.join(TAG, jd8.n(e, RecallUtils.newStringBuilder(EXCEPTION_TAG))));
            // Rethrows the same exception so callers still see the failure.
            throw e;
        }
    }

    /**
     * Moves the network parameters from the request headers into the report map.
     */
    public final h96 extractNetParams(h96 request, LinkedHashMap<String, String> linkedHashMap) {
        // Without a net_param header the request is returned as is, even when retry_times or
        // retry_source are present.
        if (!request.d.r().contains("net_param")) {
            return request;
        }
        String netParam = request.b("net_param");
        if (netParam != null) {
            linkedHashMap.put("net_param", netParam);
        }
        String retryTimes = request.b("retry_times");
        if (retryTimes != null) {
            linkedHashMap.put("retry_times", retryTimes);
        }
        String retrySource = request.b("retry_source");
        if (retrySource != null) {
            linkedHashMap.put("retry_source", retrySource);
        }
        LinkedHashMap<Class<?>, Object> tags = new LinkedHashMap<>();
        sz2 url = request.b;
        String method = request.c;
        j96 body = request.e;
        Map<Class<?>, Object> map = request.f;
        Map<Class<?>, Object> tags2 = map.isEmpty() ? new LinkedHashMap<>() : b84.A(map);
        rs2.a builder = request.d.s();
        // The three monitoring headers are removed; url, method, body and tags carry over.
        builder.f("net_param");
        builder.f("retry_times");
        builder.f("retry_source");
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new h96(url, method, builder.e(), body, Util.toImmutableMap(tags2));
    }
}
