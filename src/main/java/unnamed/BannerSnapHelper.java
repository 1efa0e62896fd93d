/*
 * Snaps a banner RecyclerView back onto an item after the user stops scrolling, and turns flings
 * into a smooth scroll to the layout manager's current position. The scroll listener records any
 * non-zero movement. When the state then drops to idle, it calls snapToCenter, which finds the
 * pixel distance between the manager's offset and position times interval and smooth-scrolls by
 * it. The snapping flag makes the idle that follows that snap scroll end the cycle instead of
 * snapping again. recyclerView and scroller must be set before a fling or snap runs, since both
 * are null-checked there.
 */
package unnamed;

import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.express.presentation.ui.view.banner.layout.BannerLayoutManager;
import kotlin.jvm.internal.Intrinsics;

public final class BannerSnapHelper extends RecyclerView.OnFlingListener {
    public RecyclerView recyclerView;
    public Scroller scroller;
    /**
     * True while a snap started here is running; the next idle after movement clears it instead of
     * snapping again.
     */
    public boolean snapping;
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Set when onScrolled reports movement and reset at the next idle, so a state change with
        // no movement never snaps.
        public boolean scrolled;

        @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
        public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            super.onScrollStateChanged(recyclerView, i);
            BannerLayoutManager bannerLayoutManager = (BannerLayoutManager) recyclerView.getLayoutManager();
            // State 0 is idle; any other state, or an idle with no movement since the last one,
            // returns without acting.
            if (i != 0 || !this.scrolled) {
                return;
            }
            this.scrolled = false;
            // An idle reached after the snap's own scroll only clears the flag, so a snap scroll
            // does not start another snap.
            if (BannerSnapHelper.this.snapping) {
                BannerSnapHelper.this.snapping = false;
            } else {
                BannerSnapHelper.this.snapping = true;
                BannerSnapHelper.this.snapToCenter(bannerLayoutManager);
            }
        }

        @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
        public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            if (i == 0 && i2 == 0) {
                return;
            }
            this.scrolled = true;
        }
    };

    public final void snapToCenter(BannerLayoutManager bannerLayoutManager) {
        int offsetToCenter;
        if (bannerLayoutManager != null) {
            float position;
            float interval;
            // In infinite mode the position offset is paired with the plain interval; otherwise
            // the current position is used and the interval is negated for reverse layout.
            if (bannerLayoutManager.infinite) {
                position = bannerLayoutManager.getCurrentPositionOffset();
                interval = bannerLayoutManager.interval;
            } else {
                position = bannerLayoutManager.getCurrentPosition();
                interval = bannerLayoutManager.shouldReverseLayout ? -bannerLayoutManager.interval : bannerLayoutManager.interval;
            }
            // Example: position 3, interval 100 and offset 250 give 300 - 250 = 50, then scaled by
            // getDistanceRatio(); a ratio of 1 scrolls 50 pixels. The int cast truncates toward
            // zero.
            offsetToCenter = (int) ((position * interval - bannerLayoutManager.offset) * bannerLayoutManager.getDistanceRatio());
        } else {
            offsetToCenter = 0;
        }
        // A zero distance means the banner is already aligned, so no scroll starts and the flag is
        // cleared here instead.
        if (offsetToCenter == 0) {
            this.snapping = false;
        } else if (bannerLayoutManager != null && bannerLayoutManager.orientation == 1) {
            RecyclerView recyclerView = this.recyclerView;
            Intrinsics.checkNotNull(recyclerView);
            recyclerView.smoothScrollBy(0, offsetToCenter);
        } else {
            RecyclerView recyclerView = this.recyclerView;
            Intrinsics.checkNotNull(recyclerView);
            recyclerView.smoothScrollBy(offsetToCenter, 0);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnFlingListener
    public final boolean onFling(int i, int i2) {
        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        BannerLayoutManager bannerLayoutManager = (BannerLayoutManager) recyclerView.getLayoutManager();
        if (bannerLayoutManager == null) {
            return false;
        }
        RecyclerView recyclerView2 = this.recyclerView;
        Intrinsics.checkNotNull(recyclerView2);
        if (recyclerView2.getAdapter() == null) {
            return false;
        }
        // Flings are handled only when the banner is infinite or its offset lies strictly between
        // its limits; at either limit false is returned so RecyclerView handles the fling itself.
        if (bannerLayoutManager.infinite || (bannerLayoutManager.offset != bannerLayoutManager.getMaxOffset() && bannerLayoutManager.offset != bannerLayoutManager.getMinOffset())) {
            RecyclerView recyclerView3 = this.recyclerView;
            Intrinsics.checkNotNull(recyclerView3);
            int minFlingVelocity = recyclerView3.getMinFlingVelocity();
            Scroller scroller = this.scroller;
            Intrinsics.checkNotNull(scroller);
            scroller.fling(0, 0, i, i2, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
            // Only the velocity along the banner's orientation is compared. A slower fling is still
            // consumed without moving the banner.
            if (Math.abs(bannerLayoutManager.orientation == 1 ? i2 : i) > minFlingVelocity) {
                int iD = bannerLayoutManager.getCurrentPosition();
                RecyclerView recyclerView4 = this.recyclerView;
                Intrinsics.checkNotNull(recyclerView4);
                recyclerView4.smoothScrollToPosition(bannerLayoutManager.reverseLayout ? iD - 0 : iD + 0);
            }
            // Returning true consumes the fling, so RecyclerView starts no fling of its own.
            return true;
        }
        return false;
    }
}
