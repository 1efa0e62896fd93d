/*
 * Suspend lambda body that reports analytics events for report types 0 and 1 through
 * HaTrackerImplWithoutUdId's shared analytics instance. Before reporting, it fetches a new
 * advertising id when the stored one matches a fixed zeroed string, writes that id to both report
 * types through setOaid, and logs the outcome. create builds a fresh instance and invoke runs it
 * at once with Unit; the body has no suspension points and returns Unit.
 */
package unnamed;

import com.hihonor.hianalytics.process.HiAnalyticsInstance;
import com.hihonor.oaid.HnAdvertisingIdClient;

import java.util.Arrays;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.hosmananger.track.domain.hatracker.HaTrackerImplWithoutUdId$mReportRunnable$1$1", f = "HaTrackerImplWithoutUdId.kt", l = {}, m = "invokeSuspend")
public final class ReportEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public ReportEventContinuation(Continuation<? super ReportEventContinuation> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create returns a new instance built from the continuation alone, and the obj
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new ReportEventContinuation((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new instance is made for every invocation, and its body runs directly with Unit as the
        // resume value.
        return ((ReportEventContinuation) (Continuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String errorMessage;
        HiAnalyticsInstance hiAnalyticsInstance;
        // Rethrows a failed resume result before any logging or reporting happens.
        kotlin.ResultKt.throwOnFailure(obj);
        HaTrackerImplWithoutUdId haTrackerImplWithoutUdId = HaTrackerImplWithoutUdId.INSTANCE;
        // Both report types are processed in the order 0 then 1 after the id check.
        Iterable reportTypes = java.util.Arrays.asList(new Integer[]{new Integer(0), new Integer(1)});
        String msg = "hos_manager_" + "track: reportEvent WithoutUdId";
        Object[] args = new Object[0];
        LogUtils4.Companion.warn(msg, Arrays.copyOf(args, args.length));
        // Only a zeroed advertising id is fetched again before reporting.
        if (HaTrackerImplWithoutUdId.oaid != null && Intrinsics.areEqual(HaTrackerImplWithoutUdId.oaid, "00000000-0000-0000-0000-000000000000")) {
            try {
                // The lookup uses the app context and argument 2; any exception is caught and
                // logged, and reporting still goes ahead with the old id.
                HnAdvertisingIdClient.Info info = HnAdvertisingIdClient.getHnAdInfo(AppContext.getContext(), 2);
                String msg2 = "hos_manager_" + "track: HaTrackerImplWithoutUdId reportEvent getOaId=" + info.id;
                Object[] args2 = new Object[0];
                LogUtils4.Companion.verbose(msg2, Arrays.copyOf(args2, args2.length));
                String id = info.id;
                HaTrackerImplWithoutUdId.oaid = id;
                // Both report types get the same fetched id, which is also kept in the shared oaid
                // field.
                haTrackerImplWithoutUdId.setOaid(0, id);
                haTrackerImplWithoutUdId.setOaid(1, HaTrackerImplWithoutUdId.oaid);
            } catch (Exception exception) {
                errorMessage = SystemUtils2.appendException(exception, RecallUtils.newStringBuilder("track: HaTrackerImplWithoutUdId reportEvent getHnAdInfo errorMessage "));
                msg = "hos_manager_" + errorMessage;
                args = new Object[0];
                LogUtils4.Companion.warn(msg, Arrays.copyOf(args, args.length));
            }
        }
        Iterator it = reportTypes.iterator();
        while (it.hasNext()) {
            int type = ((Number) it.next()).intValue();
            hiAnalyticsInstance = HaTrackerImplWithoutUdId.analyticsInstance;
            // Without an analytics instance, reporting is skipped for that type without error.
            if (hiAnalyticsInstance != null) {
                hiAnalyticsInstance.onReportNew(type);
            }
        }
        return Unit.INSTANCE;
    }
}
