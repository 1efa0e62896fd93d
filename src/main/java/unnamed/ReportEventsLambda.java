/*
 * Coroutine body that logs once and then asks the shared HiAnalytics instance to report events for
 * types 0 and 1, in that order. The types are skipped when no analytics instance is set. invoke
 * builds a fresh lambda with the given continuation and runs its body directly, then returns Unit.
 */
package unnamed;

import com.hihonor.hianalytics.process.HiAnalyticsInstance;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c="com.hihonor.hosmananger.track.domain.hatracker.HaTrackerImplForUUID$mReportRunnable$1$1", f="HaTrackerImplForUUID.kt", l={}, m="invokeSuspend")
public final class ReportEventsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result, so the body only runs after a
        // successful resume.
        kotlin.ResultKt.throwOnFailure(obj);
        HaTrackerImplForUUID instance = HaTrackerImplForUUID.INSTANCE;
        // Type 0 is reported before type 1.
        Iterable iterable = Arrays.asList(new Integer[]{new Integer(0), new Integer(1)});
        Object[] args = new Object[0];
        LogUtils4.Companion.debug("hos_manager_" + "track: HaTrackerImpl reportEvent", Arrays.copyOf(args, args.length));
        for (Number number : (Iterable<Number>) iterable) {
            int intValue = number.intValue();
            HiAnalyticsInstance hiAnalyticsInstance = HaTrackerImplForUUID.analytics;
            // A null analytics instance skips the report for that type without an error.
            if (hiAnalyticsInstance != null) {
                hiAnalyticsInstance.onReportNew(intValue);
            }
        }
        return Unit.INSTANCE;
    }

    public ReportEventsLambda(Continuation<? super ReportEventsLambda> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReportEventsLambda((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ReportEventsLambda lambda = new ReportEventsLambda(continuation);
        Unit unit = Unit.INSTANCE;
        // The body contains no suspension points, so it finishes synchronously here; invoke
        // returns Unit whatever invokeSuspend returns.
        lambda.invokeSuspend(unit);
        return unit;
    }
}
