/*
 * Continuation state for the suspending initFromRemote function named in its metadata, which has
 * one suspension point. invokeSuspend stores the resumed result, sets the high bit of label, and
 * re-enters ResourcesAccessHelper.refreshFromRemote with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.hosmananger.recall.domain.AccessAppInfoManager", f = "AccessAppInfoManager.kt", l = {70}, m = "initFromRemote")
public final class InitFromRemoteContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public ResourcesAccessHelper manager;

    public final ResourcesAccessHelper accessManager;

    public InitFromRemoteContinuation(ResourcesAccessHelper accessManager, Continuation<? super InitFromRemoteContinuation> continuation) {
        super(continuation);
        this.accessManager = accessManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered function that this object is being resumed, not
        // freshly passed in.
        this.label |= 0x80000000;
        return ResourcesAccessHelper.refreshFromRemote(accessManager, this);
    }
}
