/*
 * Adjusts the detail screen's exposure helper around an animation. It sets the timestamp to 210
 * when the animation starts and to 50 when it ends or is cancelled. On end it also sends a zero
 * scroll on the content list to the activity's scroll listener, so scroll-driven logic runs again
 * for the list's final position. A repeat only checks that the animator is not null.
 */
package unnamed;

import android.animation.Animator;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKingkongListDetailBinding;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KingKongListDetailActivity;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Animator监听器
 */
public final class DetailAnimatorListener implements Animator.AnimatorListener {
    public final KingKongListDetailActivity activity;

    public DetailAnimatorListener(KingKongListDetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        RecyclerView.OnScrollListener onScrollListener = this.activity.getScrollListener();
        HwRecyclerView hwRecyclerView = ((ActivityKingkongListDetailBinding) this.activity.getBinding()).rvSubjectContent;
        Intrinsics.checkNotNullExpressionValue(hwRecyclerView, "dataBinding.rvSubjectContent");
        // Zero dx and dy report no movement; the call only makes the listener handle the list as
        // it now lies.
        onScrollListener.onScrolled(hwRecyclerView, 0, 0);
        RecyclerViewExposureHelper3 exposureHelper = this.activity.getExposureHelper();
        // The exposure helper may be absent, in which case only the scroll call above runs.
        if (exposureHelper != null) {
            exposureHelper.setTimestamp(50L);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        RecyclerViewExposureHelper3 exposureHelper = this.activity.getExposureHelper();
        if (exposureHelper != null) {
            exposureHelper.setTimestamp(50L);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        RecyclerViewExposureHelper3 exposureHelper = this.activity.getExposureHelper();
        if (exposureHelper != null) {
            exposureHelper.setTimestamp(210L);
        }
    }
}
