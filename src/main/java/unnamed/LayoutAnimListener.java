/*
 * Receives callbacks from the container's scale pulse. On cancel it writes the width and height
 * captured before the pulse back into the container's layout params. The start, end and repeat
 * callbacks only log.
 */
package unnamed;

import android.animation.Animator;
import android.view.ViewGroup;

import com.hihonor.servicecardcenter.feature.kingkong.databinding.KingkongFloorEnterBinding;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutAnimListener implements Animator.AnimatorListener {
    public final KingkongFloorEnterBinding binding;
    public final int width;
    public final int height;

    /**
     * width and height are pixel sizes read from flRvContainer before the pulse started.
     */
    public LayoutAnimListener(KingkongFloorEnterBinding kingkongFloorEnterBinding, int width, int height) {
        this.binding = kingkongFloorEnterBinding;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Kotlin's null check throws if the framework passes a null animator.
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Mutates the container's existing params object and sets it back, which makes the view
        // request a new layout with the saved size.
        ViewGroup.LayoutParams layoutParams = binding.flRvContainer.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        binding.flRvContainer.setLayoutParams(layoutParams);
        Logger.Companion.d("KKEventBadgeUtil", "KKEventBadgeUtil startKKLayoutAnimator onAnimationCancel");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        Logger.Companion.d("KKEventBadgeUtil", "KKEventBadgeUtil startKKLayoutAnimator onAnimationEnd");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        Logger.Companion.d("KKEventBadgeUtil", "KKEventBadgeUtil startKKLayoutAnimator onAnimationRepeat");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        Logger.Companion.d("KKEventBadgeUtil", "KKEventBadgeUtil startKKLayoutAnimator onAnimationStart");
    }
}
