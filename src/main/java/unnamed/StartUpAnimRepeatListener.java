/*
 * Animator listener that logs each repeat of an animation under the LauncherActivity tag; start,
 * end and cancel only check that the animator is non-null.
 */
package unnamed;

import android.animation.Animator;

import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class StartUpAnimRepeatListener implements Animator.AnimatorListener {
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        Logger.Companion.i("LauncherActivity->", "startUpAnim, onAnimationRepeat");
    }
}
