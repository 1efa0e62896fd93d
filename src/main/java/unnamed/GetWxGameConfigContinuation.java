/*
 * Continuation for the suspending loadWxGameConfig. When resumed, it stores the result and
 * re-enters loadWxGameConfig on the manager with itself, so the call continues from its saved
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.smallgame.presentation.WXGameEventManager", f = "WXGameEventManager.kt", l = {188}, m = "getWxGameConfig")
public final class GetWxGameConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WxGameEventManager manager;

    public GetWxGameConfigContinuation(WxGameEventManager wxGameEventManager, Continuation<? super GetWxGameConfigContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = wxGameEventManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so loadWxGameConfig reuses this
        // continuation instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadWxGameConfig(this);
    }
}
