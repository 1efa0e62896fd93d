/*
 * Coroutine body that completes a network monitoring record once a response has arrived. It holds
 * the request start time, the map of fields gathered so far and the response. When it runs, it
 * adds the status code, the elapsed time and the network type, then sends the map as a single
 * tracking event. create copies the three captured values into a fresh instance, and invoke runs
 * that instance's body at once.
 */
package unnamed;

import com.hihonor.servicecore.utils.NetworkUtils;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.hihonor.hosmananger.http.interceptor.MonitorReportInterceptor$intercept$1", f = "MonitorReportInterceptor.kt", l = {}, m = "invokeSuspend")
public final class NetMonitorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long startTime;

    public final LinkedHashMap<String, String> requestMap;

    public final okhttp3.Response response;

    /**
     * Instantiates a new monitor report interceptor intercept continuation.
     *
     * @param startTime the start time
     * @param requestMap the request map
     * @param response the response
     */
    public NetMonitorContinuation(long startTime, LinkedHashMap<String, String> requestMap, okhttp3.Response response, Continuation<? super NetMonitorContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.startTime = startTime;
        this.requestMap = requestMap;
        this.response = response;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NetMonitorContinuation(startTime, requestMap, response, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NetMonitorContinuation lambda = (NetMonitorContinuation) (Object) create(obj, (Continuation<?>) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // startTime is a System.nanoTime reading, so only its difference from another such reading
        // means anything; two readings 250,000,000 ns apart give a costTime of 250.
        long costTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
        // This is the same map the interceptor filled before launching, so any keys written here
        // replace the interceptor's values of the same name.
        requestMap.put("responseCode", String.valueOf(response.code()));
        requestMap.put("costTime", String.valueOf(costTime));
        requestMap.put("net", NetworkUtils.INSTANCE.getNetworkType(AppContext.getContext()));
        HaTrackManager.INSTANCE.trackEvent(1, "882102101", "", requestMap);
        return Unit.INSTANCE;
    }
}
