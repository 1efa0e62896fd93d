/*
 * Drives a collapsing toolbar's scrim alpha from each frame of a ValueAnimator.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScrimAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final CollapsingToolbarLayout toolbar;

    public ScrimAlphaListener(CollapsingToolbarLayout collapsingToolbarLayout) {
        this.toolbar = collapsingToolbarLayout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires an int-valued animator, such as one built with ValueAnimator.ofInt.
        // Any other value type throws ClassCastException here.
        this.toolbar.setScrimAlpha((Integer) valueAnimator.getAnimatedValue());
    }
}
