/*
 * Keeps the resume state of LauncherFragmentManager.addFloatingWindowSpaceInfo so a suspended call
 * can go on where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.manager.LauncherFragmentManager", f = "LauncherFragmentManager.kt", l = 1407, m = "addFloatingWindowSpaceInfo")
public final class AddFloatingWindowSpaceContinuation extends ContinuationImpl {
    /**
     * Which suspension point to resume at; it is read back by addFloatingWindowSpaceInfo.
     */
    public int label;
    public final LauncherFragmentManager manager;
    public Object result;

    public AddFloatingWindowSpaceContinuation(LauncherFragmentManager manager, Continuation<? super AddFloatingWindowSpaceContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value or failure delivered on resume so the re-entered function can read it.
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the function with this object, so it continues from label instead of starting
        // anew.
        return LauncherFragmentManager.addFloatingWindowSpaceInfo(this.manager, this);
    }
}
