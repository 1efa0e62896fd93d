/*
 * Holds the suspended state of initHaSdk on HaTrackerImplWithoutUdId, with fields for locals kept
 * across its suspension points.
 */
package unnamed;

import com.hihonor.hianalytics.process.HiAnalyticsInstance;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.hosmananger.track.domain.hatracker.HaTrackerImplWithoutUdId", f = "HaTrackerImplWithoutUdId.kt", l = {188, 189}, m = "initHaSdk")
public final class HaTrackerInitContinuation extends ContinuationImpl {
    public HiAnalyticsInstance analytics;
    public Object result;
    public int stateFlags;
    public final HaTrackerImplWithoutUdId this$0;
    public HaTrackerImplWithoutUdId tracker;

    public HaTrackerInitContinuation(HaTrackerImplWithoutUdId haTrackerImplWithoutUdId, Continuation<? super HaTrackerInitContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = haTrackerImplWithoutUdId;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed result and sets the top bit of stateFlags before calling back into
        // initHaSdk with this continuation, which is how Kotlin's suspend state machine tells a
        // resume from a fresh call.
        this.stateFlags |= Integer.MIN_VALUE;
        return HaTrackerImplWithoutUdId.access$initHaSdk(this.this$0, null, this);
    }
}
