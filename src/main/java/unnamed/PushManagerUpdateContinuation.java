/*
 * Suspension state for PushManager.update: business and value keep data across a suspension,
 * result holds the value it is resumed with, and label tracks the resume point. Resuming stores
 * the result, flags label and calls update again with this object.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.push.data.network.model.SupportBusiness;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.push.presentation.manager.PushManager", f = "PushManager.kt", l = {196}, m = "update")
public final class PushManagerUpdateContinuation extends ContinuationImpl {

    public SupportBusiness business;

    public String value;

    public Object result;

    public int label;

    public final PushManager pushManager;

    public PushManagerUpdateContinuation(PushManager pushManager, Continuation<? super PushManagerUpdateContinuation> continuation) {
        super((Continuation) continuation);
        this.pushManager = pushManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the low bits, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return PushManager.update(this.pushManager, null, null, null, this);
    }
}
