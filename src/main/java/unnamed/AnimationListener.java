/*
 * Callback contract for an animation's start and end, and for a view becoming ready.
 */
package unnamed;

import android.view.View;

public interface AnimationListener {
    void onAnimationEnd();

    void onAnimationStart();

    void onViewReady(View view);
}
