/*
 * Three-argument coroutine lambda, called with a flow collector, a Throwable and a continuation.
 * It writes a debug log line naming the monitoring link that still failed after three attempts.
 * invoke builds a fresh instance tied to the given continuation and runs its body at once with
 * Unit.
 */
package unnamed;

import java.util.Arrays;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.hihonor.hosmananger.track.domain.monitor.AdMonitoringLinkHandler$requestMonitorLinkThreeTimesOnFailure$3", f = "AdMonitoringLinkHandler.kt", l = {}, m = "invokeSuspend")
public final class MonitorLinkErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final String monitorLink;

    public MonitorLinkErrorLogger(String str, Continuation<? super MonitorLinkErrorLogger> continuation) {
        super(3, (Continuation) continuation);
        this.monitorLink = str;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        FlowCollector flowCollector = (FlowCollector) o;
        Throwable th = (Throwable) o1;
        Continuation continuation = (Continuation) o2;
        // Each call gets a new instance tied to its own continuation; only the stored link is
        // carried over.
        MonitorLinkErrorLogger monitorLinkErrorLogger = new MonitorLinkErrorLogger(this.monitorLink, continuation);
        Unit unit = Unit.INSTANCE;
        monitorLinkErrorLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result holds a failure, it is rethrown here before anything is logged.
        kotlin.ResultKt.throwOnFailure(result);
        String message = RecallUtils.newStringBuilder("track: requestMonitorLink error after three times: ").append(this.monitorLink).toString();
        Object[] args = new Object[0];
        // The whole message, with the hos_manager_ prefix, goes as the first argument together
        // with an empty argument array.
        LogUtils.Companion.d("hos_manager_" + message, Arrays.copyOf(args, args.length));
        return Unit.INSTANCE;
    }
}
