/*
 * Keeps a suspending routine's state between suspensions. label records the point reached, result
 * holds the value delivered on resume, and manager, dbData and key carry locals. invokeSuspend
 * stores the result and re-enters RecentServiceManager.handleCardResource with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.person.presentation.RecentServiceManager", f = "RecentServiceManager.kt", l = {337, 339, 345}, m = "deleteRecentCardDBData")
public final class DeleteRecentCardDBDataContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public RecentServiceManager manager;

    public RecentServiceRecord dbData;

    public final RecentServiceManager this$0;
    public String key;

    public DeleteRecentCardDBDataContinuation(RecentServiceManager this$0, Continuation<? super DeleteRecentCardDBDataContinuation> completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption of this existing frame rather than a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return RecentServiceManager.handleCardResource(this.this$0, null, this);
    }
}
