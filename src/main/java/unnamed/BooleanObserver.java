/*
 * Passes each Boolean emitted by an observed LiveData to the owning capture fragment's flashlight
 * update.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanObserver implements Observer {
    public final CaptureFragment owner;

    public BooleanObserver(CaptureFragment captureFragment) {
        this.owner = captureFragment;
    }

    @Override
    public final void onChanged(Object o) {
        CaptureFragment this$0 = this.owner;
        Boolean bool = (Boolean) o;
        CaptureFragment.Companion companion = CaptureFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null value fails this check and throws before the fragment is reached.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        this$0.updateFlashLight(bool);
    }
}
