package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import com.hihonor.servicecardcenter.feature.banner.presentation.ui.BannerDetailActivity;

/**
 * Animates the pulled (enlarged) banner image of BannerDetailActivity back to its original size,
 * width and height together, over duration milliseconds (as ZoomAnimationRunnable does for the
 * kingkong detail page).
 */
public final class PullAnimationRunnable implements Runnable {
    public final View zoomView;
    public final BannerDetailActivity activity;
    public final long duration;

    public PullAnimationRunnable(View zoomView, BannerDetailActivity activity, long duration) {
        this.zoomView = zoomView;
        this.activity = activity;
        this.duration = duration;
    }

    @Override
    public final void run() {
        int measuredWidth = zoomView.getMeasuredWidth();
        int measuredHeight = zoomView.getMeasuredHeight();
        int targetWidth = activity.getOriginWidth();
        int targetHeight = activity.getOriginHeight();
        // Nothing to do before layout, before the original size is known, or at the original size.
        if (measuredWidth <= 0 || measuredHeight <= 0 || targetWidth <= 0 || targetHeight <= 0
                || (measuredWidth == targetWidth && measuredHeight == targetHeight)) {
            return;
        }
        ValueAnimator widthAnimator = ValueAnimator.ofInt(measuredWidth, targetWidth);
        ValueAnimator heightAnimator = ValueAnimator.ofInt(measuredHeight, targetHeight);
        widthAnimator.addUpdateListener(new ZoomWidthUpdateListener(zoomView));
        heightAnimator.addUpdateListener(new ZoomHeightAnimatorListener(zoomView));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new BannerAnimatorListener(activity));
        animatorSet.play(widthAnimator).with(heightAnimator);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
