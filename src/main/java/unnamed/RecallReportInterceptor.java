package unnamed;

import com.hihonor.servicecore.utils.NetworkUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * 召回上报
 */
public final class RecallReportInterceptor implements ad3 {

    /**
     * Sends the request on. On success the report is built in a coroutine. On failure it is built
     * here with device and network details, and the exception is rethrown.
     */
    @Override
    public final bb6 intercept(ad3.a chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        h96 request = chain.request();
        LogUtils4.Companion.debug("hos_manager_" + "RecallReportInterceptor request", new Object[0]);
        long startTime = System.nanoTime();
        // requestId comes from the first pair whose first value matches x-request-nonce. It stays
        // null when no pair matches.
        Iterator<Pair<String, String>> iterator = request.d.iterator();

        Pair pair;
        while (true) {
            if (!iterator.hasNext()) {
                pair = null;
                break;
            }

            Object element = iterator.next();
            pair = (Pair) element;

            if (Intrinsics.areEqual(pair.a, "x-request-nonce")) {
                break;
            }
        }

        String requestId = null;
        if (pair != null) {
            requestId = (String) pair.b;
        }
        String responseCode;
        try {
            if (request.b.j.length() > 0) { // 空串不加参
                // The path starts after request.b.e plus 12 characters. For example, if
                // request.b.e is found at index 8 with length 11, the substring starts at 31.
                String path = request.b.j.substring(tb7.O(request.b.j, request.b.e, 0, false, 6) + request.b.e.length() + 12);
                Intrinsics.checkNotNullExpressionValue(path, "this as java.lang.String).substring(startIndex)");
                map.put("requestUrl", path);
                // 再加上判断 param 是否为空
                if (request.d.r().contains("net_param")) {

                    String param = request.b("net_param");
                    if (param != null) {
                        map.put("net_param", param);
                    }

                    // The request is rebuilt with the same url, method, body and tags, and with
                    // headers edited for net_param. The tags are passed through
                    // Util.toImmutableMap.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    sz2 url = request.b;
                    String method = request.c;
                    j96 body = request.e;
                    Map map2;
                    if (request.f.isEmpty()) {
                        map2 = new LinkedHashMap();
                    } else {
                        map2 = MapsKt.toMutableMap(request.f);
                    }

                    rs2.a headerBuilder = request.d.s();
                    headerBuilder.f("net_param");
                    rs2 headers = headerBuilder.e();
                    if (url == null) {
                        throw new IllegalStateException("url == null".toString());
                    } else {
                        Map tags = Util.toImmutableMap(map2);
                        request = new h96(url, method, headers, body, tags);
                    }
                }
            }

            // The rewritten request, if any, is the one that proceeds.
            bb6 response = chain.proceed(request);
            responseCode = String.valueOf(response.e);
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
            String carrier = (String) DeviceInfoHelper.operatorName.getValue();
            map.put("sim_operator", carrier);
            String id = requestId;
            Map reportMap = map;
            reportMap.put("request_id", id == null ? "" : requestId);
            reportMap.put("responseCode", "-1");
            // Whole milliseconds since before the header scan. For example, 2,500,000 ns becomes
            // 2.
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
            // This is the same event id as the success report in ReportSendTask.
            HaTrackManager.INSTANCE.trackEvent(1, "882102101", "", reportMap);
            LogUtils4.Companion.error("hos_manager_" + SystemUtils2.appendException(e, new StringBuilder("RecallReportInterceptor ")), new Object[0]);
            throw e;
        }
    }

}
