/*
 * Coroutine body that completes and sends the success report for RecallReportInterceptor: it
 * writes the request id, response code, elapsed time and network type into the captured map and
 * passes the map to HaTrackManager.trackEvent. create copies the captured values into a fresh
 * instance bound to a new continuation, and invoke runs that instance's invokeSuspend.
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
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.hihonor.hosmananger.http.interceptor.RecallReportInterceptor$intercept$1", f = "RecallReportInterceptor.kt", l = {}, m = "invokeSuspend")
public final class ReportSendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $requestId;
    public final String $responseCode;
    // The map is filled in place, so the entries the interceptor already wrote, such as requestUrl
    // and net_param, are sent along with these.
    public final LinkedHashMap<String, String> $this_apply;
    public final long $startTime;

    public ReportSendTask(LinkedHashMap<String, String> linkedHashMap, String str, long j, String str2, Continuation<? super ReportSendTask> continuation) {
        super(2, (Continuation) continuation);
        this.$this_apply = linkedHashMap;
        this.$requestId = str;
        this.$startTime = j;
        this.$responseCode = str2;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ReportSendTask reportSendTask = new ReportSendTask(this.$this_apply, this.$requestId, this.$startTime, this.$responseCode, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) reportSendTask;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReportSendTask) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here before anything is written.
        kotlin.ResultKt.throwOnFailure(obj);
        // A null request id is written as an empty string.
        this.$this_apply.put("request_id", this.$requestId == null ? "" : this.$requestId);
        // Time is measured when the task runs, not when the response arrived, so any delay before
        // the coroutine starts is included.
        long costTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - this.$startTime);
        this.$this_apply.put("responseCode", this.$responseCode);
        this.$this_apply.put("costTime", String.valueOf(costTime));
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        this.$this_apply.put("net", networkUtils.getNetworkType(AppContext.getContext()));
        LinkedHashMap<String, String> linkedHashMap = this.$this_apply;
        Intrinsics.checkNotNullParameter(linkedHashMap, "map");
        HaTrackManager.INSTANCE.trackEvent(1, "882102101", "", linkedHashMap);
        return Unit.INSTANCE;
    }
}
