/*
 * Static helper that passes the auto-cancel flag on to an ObjectAnimator.
 */
package unnamed;

import android.animation.ObjectAnimator;

public final class ObjectAnimatorUtils {

    public static void applyAutoCancel(ObjectAnimator animator, boolean autoCancel) {
        animator.setAutoCancel(autoCancel);
    }
}
