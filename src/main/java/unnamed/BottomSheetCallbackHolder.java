/*
 * Pairs a bottom sheet behavior with a swipe-dismiss flag, as a ViewCallbacks listener that
 * declares no methods of its own.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetCallbackHolder implements ViewCallbacks.Listener {
    public final BottomSheetBehavior behavior;
    public final boolean dismissOnSwipe;

    public BottomSheetCallbackHolder(BottomSheetBehavior behavior, boolean dismissOnSwipe) {
        this.behavior = behavior;
        this.dismissOnSwipe = dismissOnSwipe;
    }
}
