/*
 * Runnable that asks the given manager's introduceBubble controller to update, and does nothing
 * while that controller is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClosePopupRunnable implements Runnable {
    public final /* synthetic */ RecentBubbleManager msg;

    public /* synthetic */ ClosePopupRunnable(RecentBubbleManager recentBubbleManager) {
        this.msg = recentBubbleManager;
    }

    @Override
    public final void run() {
        RecentBubbleManager recentBubbleManager = this.msg;
        // Throws right away if the runnable was built with a null manager.
        Intrinsics.checkNotNullParameter(recentBubbleManager, "this$0");
        BubbleController bubbleController = recentBubbleManager.introduceBubble;
        if (bubbleController != null) {
            bubbleController.update();
        }
    }
}
