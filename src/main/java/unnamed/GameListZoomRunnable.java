/*
 * Animates a view's width and height from their measured values to the target size held by a
 * GameListScaleController. Both dimensions run together in one AnimatorSet of the given duration.
 * Per-frame updaters apply the values to the view, and a listener reports back to the controller.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import com.hihonor.servicecore.utils.DeviceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GameListZoomRunnable implements Runnable {
    public final View zoomView;
    public final GameListScaleController scaleController;
    public final long duration;

    public GameListZoomRunnable(View view, GameListScaleController scaleController, long duration) {
        this.zoomView = view;
        this.scaleController = scaleController;
        this.duration = duration;
    }

    @Override
    public final void run() {
        View view = this.zoomView;
        GameListScaleController scaleController = this.scaleController;
        long duration = this.duration;
        Intrinsics.checkNotNullParameter(view, "$zoomView");
        Intrinsics.checkNotNullParameter(scaleController, "this$0");
        // No animation at all on devices that DeviceUtils reports as open Tahiti or pad.
        if (!DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            int targetWidth = scaleController.width;
            int targetHeight;
            // Skipped when the view is not yet measured, when the target is zero or negative, or
            // when the view already has the target size. Example: measured 300x200 with target
            // 360x240 animates, while measured 360x240 with the same target does nothing.
            if (measuredWidth > 0 && measuredHeight > 0 && targetWidth > 0 && (targetHeight = scaleController.height) > 0 && !(measuredWidth == targetWidth && measuredHeight == targetHeight)) {
                ValueAnimator widthAnimator = ValueAnimator.ofInt(measuredWidth, targetWidth);
                // Reads the target height from the controller again; it is the same value the
                // condition just checked.
                ValueAnimator heightAnimator = ValueAnimator.ofInt(measuredHeight, scaleController.height);
                widthAnimator.addUpdateListener(new ViewAnimationUpdater(view, 0));
                heightAnimator.addUpdateListener(new ViewAnimationUpdateListener(view, 0));
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.addListener(new ScaleAnimatorListener(scaleController));
                // play(...).with(...) starts both animators at once, so width and height reach the
                // target together.
                animatorSet.play(widthAnimator).with(heightAnimator);
                animatorSet.setDuration(duration);
                animatorSet.start();
            }
        }
    }
}
