/*
 * Interpolator base that subclasses extend with a float from getValue.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimatedInterpolator implements Interpolator {
    public abstract float getValue();

}
