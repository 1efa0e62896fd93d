/*
 * Runs banner autoplay on the Looper passed in. Each message with what 1000 moves the banner
 * forward one item and queues the next 1000 message. It moves only if the layout manager still
 * shows the index the banner last recorded. When the two differ, no new message is queued and the
 * chain of delayed messages ends.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.express.presentation.ui.view.banner.BannerLayout;
import com.hihonor.express.presentation.ui.view.banner.layout.BannerLayoutManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * autoScrolling
 */
public final class BannerHandler extends Handler {
    public final BannerLayout banner;

    public BannerHandler(BannerLayout bannerLytout, Looper looper) {
        super(looper);
        banner = bannerLytout;
    }

    @Override
    public final void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        super.handleMessage(msg);
        // Only what 1000 is acted on; any other message does nothing beyond the base Handler call.
        if (msg.what == 1000) {
            BannerLayout bannerLayout = banner;
            // Locking on the BannerLayout makes the compare, the increment and the rescheduling
            // one step for any other code that synchronizes on the same banner.
            synchronized (bannerLayout) {
                int currPos = bannerLayout.currentIndex;
                BannerLayoutManager layoutManager = bannerLayout.layoutManager;
                Intrinsics.checkNotNull(layoutManager);
                if (currPos == layoutManager.getCurrentPosition()) {
                    // The index is incremented before scrolling, so smoothScrollToPosition
                    // receives the new target; with currentIndex 4 the banner scrolls to 5.
                    bannerLayout.currentIndex++;
                    RecyclerView mRecyclerView = bannerLayout.recyclerView;
                    Intrinsics.checkNotNull(mRecyclerView);
                    mRecyclerView.smoothScrollToPosition(bannerLayout.currentIndex);
                    // The next tick is queued before onAutoScroll runs, so autoPlayInterval is
                    // counted from this tick and not from when that callback finishes.
                    BannerLayout.getAutoPlayHandler(bannerLayout).sendEmptyMessageDelayed(1000, bannerLayout.autoPlayInterval);
                    bannerLayout.onAutoScroll();
                }
            }
        }
    }
}
