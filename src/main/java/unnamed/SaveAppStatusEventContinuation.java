/*
 * Coroutine continuation for TrackManagerImpl2.saveAppStatus: each resume stores the result, sets
 * the sign bit of label with Integer.MIN_VALUE while keeping its lower bits, and calls
 * saveAppStatus again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SaveAppStatusEventContinuation extends ContinuationImpl {
    public final TrackManagerImpl2 tracker;
    public Object result;
    public int label;

    public SaveAppStatusEventContinuation(TrackManagerImpl2 tracker, Continuation<? super SaveAppStatusEventContinuation> completion) {
        super((Continuation) completion);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return this.tracker.saveAppStatus(this);
    }
}
