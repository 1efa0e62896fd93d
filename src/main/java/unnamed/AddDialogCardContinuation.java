/*
 * Continuation object for LauncherCardDialogManager's suspending dialog step; it holds the resumed
 * value and a flag word between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.manager.LauncherCardDialogManager", f = "LauncherCardDialogManager.kt", l = {575}, m = "addDialogCard")
public final class AddDialogCardContinuation extends ContinuationImpl {

    public Object result;
    public int stateFlags;
    public final LauncherCardDialogManager manager;

    public AddDialogCardContinuation(LauncherCardDialogManager launcherCardDialogManager, Continuation<? super AddDialogCardContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = launcherCardDialogManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each resume stores the value and sets the Integer.MIN_VALUE bit of stateFlags. It then
        // calls showCardDialog with null and false for every ordinary argument and this object as
        // the continuation.
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.manager.showCardDialog(null, null, false, null, null, null, this);
    }
}
