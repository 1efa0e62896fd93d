/*
 * Animator listener that, once an animation on the banner detail screen ends, calls the activity's
 * scroll listener with zero deltas, so code driven by scrolling runs without a real scroll. The
 * cancel, repeat and start callbacks only reject a null animator.
 */
package unnamed;

import android.animation.Animator;

import com.hihonor.servicecardcenter.feature.banner.presentation.ui.BannerDetailActivity;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAnimatorListener implements Animator.AnimatorListener {
    public final BannerDetailActivity activity;

    public BannerAnimatorListener(BannerDetailActivity bannerDetailActivity) {
        this.activity = bannerDetailActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        HwRecyclerView hwRecyclerView = this.activity.recyclerView;
        // Nothing happens while the activity's recycler view is still null; dx and dy of 0 report
        // no movement.
        if (hwRecyclerView != null) {
            this.activity.mRecyclerViewScrollListener.onScrolled(hwRecyclerView, 0, 0);
        }
    }
}
