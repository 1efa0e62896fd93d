/*
 * Animates a view from its measured size to the target width and height held by
 * KingKongListDetailActivity, changing width and height together over the given duration. It does
 * nothing when DeviceUtils.isOpenTahitiOrPad returns true, when the view or target has no size
 * yet, or when the sizes already match. The combined animation reports to a listener given the
 * activity.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KingKongListDetailActivity;
import com.hihonor.servicecore.utils.DeviceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomAnimationRunnable implements Runnable {

    public final View zoomView;

    public final KingKongListDetailActivity activity;

    public final long duration;

    public ZoomAnimationRunnable(View view, KingKongListDetailActivity kingKongListDetailActivity, long j2) {
        this.zoomView = view;
        this.activity = kingKongListDetailActivity;
        this.duration = j2;
    }

    @Override
    public final void run() {
        View view = this.zoomView;
        KingKongListDetailActivity kingKongListDetailActivity = this.activity;
        long j2 = this.duration;
        int i2 = 0;
        Intrinsics.checkNotNullParameter(view, "$zoomView");
        Intrinsics.checkNotNullParameter(kingKongListDetailActivity, "this$0");
        if (DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
            return;
        }
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        // Skips unmeasured views, unset targets and views already at the target size. For example,
        // a 0 by 300 view or a target width of 0 exits here, while a 300 by 200 view with a 400 by
        // 200 target still animates because the widths differ.
        if (measuredWidth <= 0 || measuredHeight <= 0 || kingKongListDetailActivity.getTargetWidth() <= 0 || kingKongListDetailActivity.getTargetHeight() <= 0 || (measuredWidth == kingKongListDetailActivity.getTargetWidth() && measuredHeight == kingKongListDetailActivity.getTargetHeight())) {
            return;
        }
        ValueAnimator ofInt = ValueAnimator.ofInt(measuredWidth, kingKongListDetailActivity.getTargetWidth());
        ValueAnimator ofInt2 = ValueAnimator.ofInt(measuredHeight, kingKongListDetailActivity.getTargetHeight());
        ofInt.addUpdateListener(new ZoomWidthUpdateListener(view));
        ofInt2.addUpdateListener(new ZoomHeightAnimatorListener(view));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new DetailAnimatorListener(kingKongListDetailActivity));
        // play(...).with(...) starts both animators together, and setDuration on the set gives
        // each of them the same length.
        animatorSet.play(ofInt).with(ofInt2);
        animatorSet.setDuration(j2);
        animatorSet.start();
    }
}
