/*
 * Runnable that logs its anchor view and then asks the shared bubble stored in
 * TrackEventReporter.bubbleView to update itself. The anchor is used only in the log line.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hnbubble.widget.HnBubbleView;

public final class BubbleUpdateTask implements Runnable {
    public final View anchorView;

    public BubbleUpdateTask(View anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public final void run() {
        View view = this.anchorView;
        Logger.Companion.d("MainPage->", "onConfigurationChanged anchorView=" + view);
        // The static field is read into a local once, so the null check and the call use the same
        // reference.
        HnBubbleView tempBubble = TrackEventReporter.bubbleView;
        if (tempBubble != null) {
            tempBubble.updateBubble();
        }
    }
}
