/*
 * Smooth scroller whose speed does not depend on screen density and which snaps the target item to
 * the start of the list.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class FixedSpeedSmoothScroller extends LinearSmoothScroller {
    public final float speedPerDp;

    public FixedSpeedSmoothScroller(Context context) {
        super(context);
        // Density times 0.05, so a 3.0 density stores 0.15.
        this.speedPerDp = context.getResources().getDisplayMetrics().density * 0.05f;
    }

    public final void scrollToPosition(RecyclerView.LayoutManager layoutManager, int i) {
        Intrinsics.checkNotNullParameter(layoutManager, "");
        // The target must be set before startSmoothScroll, which reads it.
        setTargetPosition(i);
        layoutManager.startSmoothScroll(this);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // The density cancels out, giving 0.05 ms per pixel, so 1000 pixels take about 50 ms.
        return this.speedPerDp / displayMetrics.density;
    }

    @Override
    public final int getVerticalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START, so the target's top is aligned with the list's
        // top.
        return -1;
    }
}
