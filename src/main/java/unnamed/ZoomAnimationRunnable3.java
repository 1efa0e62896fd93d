/*
 * Animates a view's width and height from their measured values to a controller's targetWidth and
 * targetHeight, both in one AnimatorSet over the given duration. A ZoomAnimatorListener built on
 * the controller is attached to the set. Nothing happens on devices where
 * DeviceUtils.isOpenTahitiOrPad is true.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import com.hihonor.servicecore.utils.DeviceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomAnimationRunnable3 implements Runnable {
    public final long duration;
    public final ZoomAnimationController target;
    public final View zoomView;

    public ZoomAnimationRunnable3(View zoomView, ZoomAnimationController target, long duration) {
        this.zoomView = zoomView;
        this.target = target;
        this.duration = duration;
    }

    @Override
    public final void run() {
        View view = this.zoomView;
        ZoomAnimationController target = this.target;
        long duration = this.duration;
        Intrinsics.checkNotNullParameter(view, "$zoomView");
        Intrinsics.checkNotNullParameter(target, "this$0");
        if (DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
            return;
        }
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        // Runs only when both measured and target sizes are positive and at least one dimension
        // differs, so a view not yet measured (sizes 0) starts nothing. Example: measured 200x100
        // with target 200x150 animates width 200 to 200 and height 100 to 150.
        if (measuredWidth > 0 && measuredHeight > 0 && target.targetWidth > 0 && target.targetHeight > 0 && (measuredWidth != target.targetWidth || measuredHeight != target.targetHeight)) {
            ValueAnimator widthAnimator = ValueAnimator.ofInt(measuredWidth, target.targetWidth);
            ValueAnimator heightAnimator = ValueAnimator.ofInt(measuredHeight, target.targetHeight);
            widthAnimator.addUpdateListener(new ZoomWidthListener(view));
            heightAnimator.addUpdateListener(new ZoomHeightAnimatorUpdater(view));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.addListener(new ZoomAnimatorListener(target));
            animatorSet.play(widthAnimator).with(heightAnimator);
            animatorSet.setDuration(duration);
            animatorSet.start();
        }
    }
}
