/*
 * Runnable that performs one of four deferred actions on its target, chosen by the type code given
 * at construction. Code 0 releases a reference once, 1 calls c() on the target, 2 fires a
 * load-more retry callback, and any other code lays out a bubble pop-up window again. The target
 * must be of the class that the chosen case casts it to, or run throws ClassCastException.
 */
package unnamed;

import android.widget.PopupWindow;

import com.hihonor.uikit.hnbubble.widget.HnBubblePop;
import com.hihonor.uikit.hnbubble.widget.HnBubblePop$f;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.google.android.exoplayer2.drm.b.e reference = (com.google.android.exoplayer2.drm.b.e) this.target;
                // Field f acts as a once-only guard: it is set to true at the end, so later runs
                // skip the body. b is called on e with d only when e is non-null, and the
                // reference is then removed from the outer object's n collection.
                if (!reference.f) {
                    com.google.android.exoplayer2.drm.d session = reference.e;
                    if (session != null) {
                        session.b(reference.d);
                    }
                    reference.this$0.n.remove(reference);
                    reference.f = true;
                }
                return;
            case 1:
                ((com.hihonor.adsdk.video.j.a) this.target).c();
                return;
            case 2:
                LoadMoreChildAdapter countViewHolder = (LoadMoreChildAdapter) this.target;
                // Throws if the target is null, before onRetry is invoked.
                Intrinsics.checkNotNullParameter(countViewHolder, "this$0");
                countViewHolder.onRetry.invoke();
                return;
            default:
                // The bubble layout is refreshed first, and then sizes and offsets are computed
                // again from it. For example, mWidth 100 and an f value of 8 give 100 + 8 * 2 =
                // 116 for the value passed to c. PopupWindow.update then places the window against
                // mAnchorView, using the negated d value as its y offset.
                HnBubblePop$f layoutListener = (HnBubblePop$f) this.target;
                layoutListener.this$0.updateBubbleLayout(false);
                HnBubblePop hnBubblePop = layoutListener.this$0;
                int i = hnBubblePop.mWidth;
                HnBubblePop.c(hnBubblePop, HnBubblePop.f(hnBubblePop) * 2 + i);
                HnBubblePop hnBubblePop2 = layoutListener.this$0;
                int i2 = hnBubblePop2.mHeight;
                HnBubblePop.d(hnBubblePop2, HnBubblePop.f(hnBubblePop2) * 2 + i2);
                HnBubblePop hnBubblePop3 = layoutListener.this$0;
                HnBubblePop.e(hnBubblePop3, hnBubblePop3.mBubblePopOffsetX - (HnBubblePop.f(hnBubblePop3) - HnBubblePop.i(layoutListener.this$0)));
                HnBubblePop hnBubblePop4 = layoutListener.this$0;
                HnBubblePop.f(hnBubblePop4, hnBubblePop4.mBubbleOffsetY - (HnBubblePop.f(hnBubblePop4) - HnBubblePop.k(layoutListener.this$0)));
                HnBubblePop hnBubblePop5 = layoutListener.this$0;
                HnBubblePop.a(hnBubblePop5, (int) (HnBubblePop.h(hnBubblePop5) - layoutListener.this$0.mAnchorRectF.left));
                HnBubblePop hnBubblePop6 = layoutListener.this$0;
                HnBubblePop.b(hnBubblePop6, (int) (hnBubblePop6.mAnchorRectF.bottom - HnBubblePop.j(hnBubblePop6)));
                PopupWindow bubbleWindow = HnBubblePop.l(layoutListener.this$0);
                HnBubblePop hnBubblePop7 = layoutListener.this$0;
                bubbleWindow.update(hnBubblePop7.mAnchorView, HnBubblePop.c(hnBubblePop7), -HnBubblePop.d(layoutListener.this$0), HnBubblePop.e(layoutListener.this$0), HnBubblePop.g(layoutListener.this$0));
                return;
        }
    }

    public DelayedRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
