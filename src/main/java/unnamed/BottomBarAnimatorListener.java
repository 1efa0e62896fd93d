/*
 * Animation listener bound to a BottomAppBar; when an animation starts it only checks that the bar
 * reference is not null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public final class BottomBarAnimatorListener extends AnimatorListenerAdapter {
   public final BottomAppBar bar;

   public BottomBarAnimatorListener(final BottomAppBar bar) {
      this.bar = bar;
   }

   @Override
   public final void onAnimationStart(final Animator animator) {
      // Throws NullPointerException if the listener was built with a null bar.
      Objects.requireNonNull(this.bar);
   }
}
