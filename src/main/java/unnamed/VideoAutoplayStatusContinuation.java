/*
 * Holds the suspended state of TrackManagerImpl2.fetchConfigValue: the last result and a label for
 * where to resume. Resuming stores the result and calls fetchConfigValue again, passing this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.tracker.TrackManagerImpl", f = "TrackManagerImpl.kt", l = {350}, m = "getVideoAutoplaySwitchStatus")
public final class VideoAutoplayStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TrackManagerImpl2 trackManager;

    public VideoAutoplayStatusContinuation(TrackManagerImpl2 trackManagerImpl2, Continuation<? super VideoAutoplayStatusContinuation> continuation) {
        super((Continuation) continuation);
        this.trackManager = trackManagerImpl2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the coming call as a resume of this continuation, while the
        // lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        // The null first argument is what this resume path passes, and the returned value is
        // whatever the resumed call produces.
        return this.trackManager.fetchConfigValue(null, this);
    }
}
