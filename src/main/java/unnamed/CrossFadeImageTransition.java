/*
 * A Filter2 that swaps an ImageView target's drawable for a TransitionDrawable. The transition
 * fades from the view's current drawable to the new one over the given duration.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public final class CrossFadeImageTransition implements Filter2 {
    public final boolean crossFade;
    public final int duration;

    public CrossFadeImageTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    /**
     * obj must be a Drawable and scope an ImageDrawableTarget whose view is an ImageView, or the
     * casts throw. The method always returns true.
     */
    @Override
    public final boolean accept(Object obj, Filter2.Scope2 scope) {
        Drawable drawable = (Drawable) obj;
        ImageDrawableTarget target = (ImageDrawableTarget) scope;
        Drawable drawable2 = ((ImageView) target.view).getDrawable();
        if (drawable2 == null) {
            // A transparent color serves as the starting layer when the view has no drawable, so
            // the image fades in from empty.
            drawable2 = new ColorDrawable(0);
        }
        Drawable[] drawableArr = new Drawable[2];
        drawableArr[0] = drawable2;
        drawableArr[1] = drawable;
        TransitionDrawable transitionDrawable = new TransitionDrawable(drawableArr);
        // When enabled, the old layer fades out as the new one fades in. Otherwise the new layer
        // fades in over the old one.
        transitionDrawable.setCrossFadeEnabled(this.crossFade);
        // The duration is in milliseconds.
        transitionDrawable.startTransition(this.duration);
        target.setDrawable(transitionDrawable);
        return true;
    }
}
