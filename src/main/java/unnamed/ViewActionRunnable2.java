package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.hihonor.servicecardcenter.cardfactory.HonorCardViewRoot;
import com.hihonor.servicecardcenter.widget.recycleview.PullDown2EnlargeRecycleView;
import com.hihonor.uikit.hwimageview.widget.HwImageView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that performs one of two view actions, chosen by kind, on a parent and target view.
 * Kind 0 removes an image view from a card root. Any other kind animates a pull-down zoom view
 * back to the list's banner size.
 */
public final class ViewActionRunnable2 implements Runnable {
    public final ViewGroup parent;
    public final View target;
    public final int kind;

    public ViewActionRunnable2(ViewGroup parent, View target, int kind)
    {
        this.kind = kind;
        this.parent = parent;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only 0 is checked; every other value takes the zoom path, so parent must then be a
        // PullDown2EnlargeRecycleView or the cast fails.
        switch (kind) {
            case 0:
                HonorCardViewRoot honorCardViewRoot = (HonorCardViewRoot) parent;
                HwImageView hwImageView = (HwImageView) target;

                Intrinsics.checkNotNullParameter(honorCardViewRoot, "this$0");
                honorCardViewRoot.removeView(hwImageView);
            break;

            default:
                boolean z = false;
                int i = PullDown2EnlargeRecycleView.DEFAULT_STATE;
                PullDown2EnlargeRecycleView pullDown2EnlargeRecycleView = (PullDown2EnlargeRecycleView) parent;
                View view = target;

                Intrinsics.checkNotNullParameter(pullDown2EnlargeRecycleView, "this$0");
                Intrinsics.checkNotNullParameter(view, "$zoomView");
                // The zoom-back runs only with pull-down on and a positive banner size.
                if (pullDown2EnlargeRecycleView.pullDownEnabled && pullDown2EnlargeRecycleView.bannerWidth > 0 && pullDown2EnlargeRecycleView.bannerHeight > 0) {
                    z = true;
                }
                if (z) {
                    int measuredWidth = view.getMeasuredWidth();
                    int measuredHeight = view.getMeasuredHeight();
                    // An unmeasured view (zero width or height) is left alone.
                    if (!(measuredWidth <= 0 || measuredHeight <= 0)) {
                        int i2 = pullDown2EnlargeRecycleView.bannerWidth;
                        // Either size differing starts the animation; both axes run together over
                        // 200 ms. For example, 1200x700 shrinks to a 1080x600 banner as widths go
                        // 1200→1080 and heights 700→600.
                        if (measuredWidth != i2 || measuredHeight != pullDown2EnlargeRecycleView.bannerHeight) {
                            ValueAnimator ofInt = ValueAnimator.ofInt(measuredWidth, i2);
                            ValueAnimator ofInt2 = ValueAnimator.ofInt(measuredHeight, pullDown2EnlargeRecycleView.bannerHeight);
                            ofInt.addUpdateListener(new ZoomWidthUpdateListener(view));
                            ofInt2.addUpdateListener(new ZoomHeightUpdateListener2(view));
                            AnimatorSet animatorSet = new AnimatorSet();
                            // The listener is attached to the whole set, so it sees the start and
                            // end of both animations at once.
                            animatorSet.addListener(new ZoomAnimatorListener(pullDown2EnlargeRecycleView));
                            animatorSet.play(ofInt).with(ofInt2);
                            animatorSet.setDuration(200L);
                            animatorSet.start();
                        }
                    }
                }
        }

    }
}
