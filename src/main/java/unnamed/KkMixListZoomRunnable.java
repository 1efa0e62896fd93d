/*
 * Runnable that animates a view from its measured size to the size stored on a
 * KkMixListController. Both dimensions animate together over the given duration, and the
 * controller receives animator-set events through CallbackAnimatorListener. No animation runs when
 * DeviceUtils.isOpenTahitiOrPad reports true, when any size is not positive, or when the view
 * already has the target size.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import com.hihonor.servicecore.utils.DeviceUtils;

public final class KkMixListZoomRunnable implements Runnable {

    public final View zoomView;

    public final KkMixListController controller;

    public final long duration;

    public KkMixListZoomRunnable(View view, KkMixListController kkMixListController, long duration) {
        this.zoomView = view;
        this.controller = kkMixListController;
        this.duration = duration;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View zoomView = this.zoomView;
        KkMixListController controller = this.controller;
        long duration = this.duration;
        if (!DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
            int width = zoomView.getMeasuredWidth();
            int height = zoomView.getMeasuredHeight();
            // A measured size of 0 means the view has not been laid out yet, so no animation
            // starts.
            if (width > 0 && height > 0) {
                int i = controller.viewWidth;
                if (i > 0) {
                    int i2 = controller.viewHeight;
                    // Animates only when at least one dimension differs; for example, 300x200
                    // measured against a 360x240 target animates both, and 360x240 against the
                    // same target does nothing.
                    if (i2 > 0 && (width != i || height != i2)) {
                        ValueAnimator startValue = ValueAnimator.ofInt(width, i);
                        ValueAnimator heightAnimator = ValueAnimator.ofInt(height, controller.viewHeight);
                        startValue.addUpdateListener(new ZoomWidthUpdateListener(zoomView));
                        heightAnimator.addUpdateListener(new ZoomHeightAnimatorListener2(zoomView));
                        AnimatorSet animatorSet = new AnimatorSet();
                        // The controller's listener is attached to the set, not to either
                        // animator, so it sees the pair as one animation.
                        animatorSet.addListener(new CallbackAnimatorListener(controller));
                        // with() starts width and height together, and setDuration on the set
                        // applies to both animators.
                        animatorSet.play(startValue).with(heightAnimator);
                        animatorSet.setDuration(duration);
                        animatorSet.start();
                    }
                }
            }
        }
    }
}
