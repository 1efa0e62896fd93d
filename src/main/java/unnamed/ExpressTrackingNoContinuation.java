/*
 * Continuation for the suspending ExpressTrackManager.getExpressDataByTrackingNo call, holding its
 * owner plus fields for state carried across a suspension. When resumed, invokeSuspend records the
 * result, marks the label and calls the static method again with this object as its continuation.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.express.presentation.manager.ExpressTrackManager", f = "ExpressTrackManager.kt", l = {117}, m = "getExpressDataByTrackingNo")
public final class ExpressTrackingNoContinuation extends ContinuationImpl {
    public int label;
    public ExpressTrackManager expressManager;
    public String trackingNo;

    public Integer resultCode;

    public Object result;

    public final ExpressTrackManager owner;

    public Context context;

    public ExpressTrackingNoContinuation(ExpressTrackManager expressTrackManager,
                                  Continuation<? super ExpressTrackingNoContinuation>
                                          expressTrackingNoContinuation) {
        super((Continuation) expressTrackingNoContinuation);
        owner = expressTrackManager;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // Setting the sign bit of label marks this object so the re-entered method can tell a
        // resume apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ExpressTrackManager.getExpressDataByTrackingNo(this.owner, null, null, null, this);
    }
}
