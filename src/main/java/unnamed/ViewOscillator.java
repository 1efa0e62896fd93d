/*
 * Adapts constraint-layout key-cycle oscillators to Android views, with one concrete subclass per
 * animated attribute. Most subclasses pass get(f) to a single View setter. The custom subclass
 * routes the value through a ConstraintAttribute. The progress subclass drives a MotionLayout
 * directly and reaches other views through reflection.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCycleOscillator;
import androidx.constraintlayout.motion.utils.CustomSupport;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintAttribute;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Each subclass writes the oscillator value get(f) into one view property per frame;
 * NoOpOscillator ignores it.
 */
public abstract class ViewOscillator extends KeyCycleOscillator {

    public static final class AlphaOscillator extends ViewOscillator {
        @Override
        public final void applyToView(View view, float f) {
            view.setAlpha(get(f));
        }
    }

    public static final class CustomOscillator extends ViewOscillator {
        /**
         * A reused single-element buffer, so each call allocates nothing; CustomSupport receives
         * it as the interpolated value.
         */
        public float[] values = new float[1];
        public ConstraintAttribute target;

        /**
         * setCustom must run before applyToView, because target starts null and is passed straight
         * to CustomSupport.
         */
        @Override
        public final void setCustom(Object obj) {
            this.target = (ConstraintAttribute) obj;
        }

        @Override
        public final void applyToView(View view, float f) {
            this.values[0] = get(f);
            CustomSupport.setInterpolatedValue(this.target, view, this.values);
        }
    }

    public static final class ElevationOscillator extends ViewOscillator {
        @Override
        public final void applyToView(View view, float f) {
            view.setElevation(get(f));
        }
    }

    public static final class NoOpOscillator extends ViewOscillator {
        @Override
        public final void applyToView(View view, float f) {
        }
    }

    public static final class ProgressOscillator extends ViewOscillator {
        /**
         * Set once the view's class turns out to have no public setProgress(float). From then on,
         * every non-MotionLayout view is skipped.
         */
        public boolean reflectionFailed = false;

        @Override
        public final void applyToView(View view, float f) {
            if (view instanceof MotionLayout) {
                ((MotionLayout) view).setProgress(get(f));
                return;
            }
            if (this.reflectionFailed) {
                return;
            }
            // other views are driven through a reflective setProgress(float)
            Method method = null;
            try {
                // The lookup repeats on every call until it fails once. getMethod finds only
                // public methods, inherited ones included.
                method = view.getClass().getMethod("setProgress", Float.TYPE);
            } catch (NoSuchMethodException e) {
                this.reflectionFailed = true;
            }
            if (method != null) {
                try {
                    method.invoke(view, Float.valueOf(get(f)));
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // Invocation errors are only logged and leave reflectionFailed unset, so later
                    // calls try again.
                    Log.e("ViewOscillator", "unable to setProgress", e);
                }
            }
        }
    }

    public static final class RotationOscillator extends ViewOscillator {
        @Override
        public final void applyToView(View view, float f) {
            view.setRotation(get(f));
        }
    }

    public static final class RotationXOscillator extends ViewOscillator {
        @Override
        public final void applyToView(View view, float f) {
            view.setRotationX(get(f));
        }
    }

    public static final class RotationYOscillator extends ViewOscillator {
        @Override
        public final void applyToView(View view, float f) {
            view.setRotationY(get(f));
        }
    }

    public static final class ScaleXOscillator extends ViewOscillator {
        @Override
        public final void applyToView(View view, float f) {
            view.setScaleX(get(f));
        }
    }

    public static final class ScaleYOscillator extends ViewOscillator {
        @Override
        public final void applyToView(View view, float f) {
            view.setScaleY(get(f));
        }
    }

    public static final class TranslationXOscillator extends ViewOscillator {
        @Override
        public final void applyToView(View view, float f) {
            view.setTranslationX(get(f));
        }
    }

    public static final class TranslationYOscillator extends ViewOscillator {
        @Override
        public final void applyToView(View view, float f) {
            view.setTranslationY(get(f));
        }
    }

    public static final class TranslationZOscillator extends ViewOscillator {
        @Override
        public final void applyToView(View view, float f) {
            view.setTranslationZ(get(f));
        }
    }

    /**
     * Implementations write the oscillator value for position f onto the given view; f is passed
     * to get rather than applied directly.
     */
    public abstract void applyToView(View view, float f);
}
