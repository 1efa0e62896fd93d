/*
 * A Runnable that logs and asks the fragment's exposure helper to schedule an exposure record; it
 * does nothing if the helper is absent or not visible.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

public final class ScrollNotifier implements Runnable {
    public final RecentCardFragment fragment;

    public ScrollNotifier(RecentCardFragment recentCardFragment) {
        this.fragment = recentCardFragment;
    }

    @Override
    public final void run() {
        RecentCardFragment recentCardFragment = this.fragment;
        // The helper is read when run rather than at construction, so it reflects the fragment's
        // current state.
        RecyclerViewExposureHelper3 recyclerViewExposureHelper3 = recentCardFragment.exposureHelper;
        if (recyclerViewExposureHelper3 != null && recyclerViewExposureHelper3.isVisible()) {
            LogUtils.Companion.d(recyclerViewExposureHelper3.getTag() + " external told RecyclerView has been scrolled");
            recyclerViewExposureHelper3.scheduleExposureRecord();
        }
    }
}
