/*
 * A Runnable bound to one GameFeaturedFragment. Running it repeatedly keeps pushing message 1138
 * back, so the handler gets it once, 500 ms after the last run.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameFeaturedFragment;

public final class FragmentMessageRunnable implements Runnable {
    public final GameFeaturedFragment fragment;

    public FragmentMessageRunnable(GameFeaturedFragment gameFeaturedFragment) {
        this.fragment = gameFeaturedFragment;
    }

    // Re-posts message 1138 with a 500 ms delay, dropping any pending one.
    @Override
    public final void run() {
        GameFeaturedFragment fragment = this.fragment;
        fragment.getHandler().removeMessages(1138);
        fragment.getHandler().sendEmptyMessageDelayed(1138, 500L);
    }
}
