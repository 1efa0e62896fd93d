/*
 * Runnable that carries one of several deferred tasks, chosen by an int, and runs it later against
 * a single target object. The target must be of the type its kind expects, or the cast in run
 * throws ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hnbubble.widget.HnBubblePop;
import com.hihonor.uikit.hnbubble.widget.HnBubblePop$e;

/* The kind selects which deferred task runs against the target. */
public final class DeferredTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((DashMediaSource) this.target).D(false);
                return;
            case 1:
                com.hihonor.adsdk.video.j.a.s((com.hihonor.adsdk.video.j.a) this.target);
                return;
            case 2: {
                LoadMoreChildAdapter adapter = (LoadMoreChildAdapter) this.target;
                // The full-screen flag is captured before checkFullScreen so that a change can be
                // detected. For example, false before and true after gives stateChanged true, and
                // only item 0 is refreshed with a payload; no change means no refresh, but the log
                // line is still written.
                boolean previousFullScreen = adapter.isFullScreen;
                adapter.checkFullScreen();
                boolean stateChanged = previousFullScreen != adapter.isFullScreen;
                if (stateChanged) {
                    adapter.notifyItemChanged(0, "fullScreenStateChanged");
                }
                Logger.Companion.d("ShelfLoadMoreChildAdapter",
                        "refreshFullScreen job executed ,temFullScreenState = " + previousFullScreen + ",currentIsFullScreen = "
                        + adapter.isFullScreen + ",stateChanged = " + stateChanged);
                return;
            }
            // Every kind other than 0, 1 and 2 lands here. The bubble layout is refreshed, then
            // width and height each grow by twice the value from HnBubblePop.f: a width of 100
            // with f giving 8 passes 116 to HnBubblePop.c. Both offsets are shifted, and the
            // object from HnBubblePop.l is updated with the four resulting values.
            default: {
                HnBubblePop$e listener = (HnBubblePop$e) this.target;
                listener.this$0.updateBubbleLayout(false);
                HnBubblePop pop = listener.this$0;
                int width = pop.mWidth;
                HnBubblePop.c(pop, HnBubblePop.f(pop) * 2 + width);
                HnBubblePop pop1 = listener.this$0;
                int height = pop1.mHeight;
                HnBubblePop.d(pop1, HnBubblePop.f(pop1) * 2 + height);
                HnBubblePop pop2 = listener.this$0;
                HnBubblePop.e(pop2, pop2.mBubblePopOffsetX - (HnBubblePop.f(pop2) - HnBubblePop.i(listener.this$0)));
                HnBubblePop pop3 = listener.this$0;
                HnBubblePop.f(pop3, pop3.mBubbleOffsetY - (HnBubblePop.f(pop3) - HnBubblePop.k(listener.this$0)));
                HnBubblePop.l(listener.this$0)
                        .update(HnBubblePop.h(listener.this$0), HnBubblePop.j(listener.this$0), HnBubblePop.e(listener.this$0),
                        HnBubblePop.g(listener.this$0));
                return;
            }
        }
    }
}
