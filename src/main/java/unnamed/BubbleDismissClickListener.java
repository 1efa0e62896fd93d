/*
 * Shared click handler that dismisses the bubble held in TrackEventReporter's static field, if
 * there is one. It clears that field and the stored bubble target, so a second click finds nothing
 * to dismiss.
 */
package unnamed;

import android.view.View;

import com.hihonor.uikit.hnbubble.widget.HnBubbleView;

public final class BubbleDismissClickListener implements View.OnClickListener {
    public static final BubbleDismissClickListener INSTANCE = new BubbleDismissClickListener();

    public BubbleDismissClickListener() {
    }

    @Override
    public final void onClick(View clicked) {
        HnBubbleView view = TrackEventReporter.bubbleView;
        if (view != null) {
            view.dismiss();
        }
        TrackEventReporter.bubbleView = null;
        if (TrackEventReporter.bubbleTarget != null) {
            TrackEventReporter.bubbleTarget = null;
        }
    }
}
