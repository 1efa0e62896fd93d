package unnamed;

import android.view.View;

/**
 * Posted to the introduce icon's queue by RecentBubbleManager.showIntroduceBubble: shows the
 * introduce bubble anchored at the icon once the current layout pass is done.
 */
public final class IntroduceIconRunnable implements Runnable {
    public final RecentBubbleManager manager;
    public final View anchorView;

    public IntroduceIconRunnable(RecentBubbleManager manager, View anchorView) {
        this.manager = manager;
        this.anchorView = anchorView;
    }

    @Override
    public final void run() {
        BubbleController bubble = manager.introduceBubble;
        // Nothing is shown when the bubble was dismissed or never built.
        if (bubble != null) {
            bubble.show(anchorView);
        }
    }
}
