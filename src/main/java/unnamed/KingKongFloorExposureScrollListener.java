/*
 * Fires the owning floor component's exposure callback each time the list stops scrolling, so
 * exposure is reported only when the list is at rest, not during scrolling.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class KingKongFloorExposureScrollListener extends RecyclerView.OnScrollListener {
    public final KingKongFloorComponent owner;

    public KingKongFloorExposureScrollListener(KingKongFloorComponent owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // 0: the list has come to rest
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The callback is fetched on every idle event, so one set or cleared later takes
            // effect; when none is set, nothing happens.
            Function0<Unit> callback = this.owner.getExposureCallback();
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
