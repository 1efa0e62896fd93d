/*
 * Reads image attributes for an ImageView and keeps tint settings that are applied to its
 * drawable. loadFromAttributes reads the AppCompatImageView styleable set. It falls back to
 * srcCompat when the view has no drawable yet, and it copies tint and tintMode onto the view. The
 * two setSupportImageTint methods create tempInfo on first use, record a list or a mode with its
 * flag, then call applySupportTint, which passes the current drawable, tempInfo and the drawable
 * state to mg.f. setImageResourceCompat loads a resource id and also reapplies the tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.R;

public final class AppCompatImageHelper {
    public int srcResId = 0;
    /**
     * Null until a setSupportImageTint method runs; while it is null, applySupportTint does
     * nothing to the drawable beyond ee1.b.
     */
    public pk7 tempInfo;
    public final ImageView view;

    public AppCompatImageHelper(ImageView imageView) {
        this.view = imageView;
    }

    public final void applySupportTint() {
        Drawable tempDrawable = this.view.getDrawable();
        if (tempDrawable != null) {
            ee1.b(tempDrawable);
        }
        if (tempDrawable == null) {
            return;
        }
        if (this.tempInfo != null) {
            mg.f(tempDrawable, this.tempInfo, this.view.getDrawableState());
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        Context context = this.view.getContext();
        int[] attrs = R.styleable.AppCompatImageView;
        rk7 typedArray = rk7.q(context, attributeSet, attrs, defStyleAttr);
        uy7.p(this.view, this.view.getContext(), attrs, attributeSet, typedArray.b, defStyleAttr);
        try {
            Drawable drawable = this.view.getDrawable();
            if (drawable == null) {
                // Fall back to the srcCompat attribute when no drawable is set yet
                int sourceId = typedArray.l(R.styleable.AppCompatImageView_srcCompat, -1);
                // -1 is the default passed to l above, so it marks srcCompat as absent and no
                // drawable is loaded.
                if (sourceId != -1) {
                    drawable = dm8.A(this.view.getContext(), sourceId);
                    if (drawable != null) {
                        this.view.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                ee1.b(drawable);
            }
            int tintIndex = R.styleable.AppCompatImageView_tint;
            if (typedArray.o(tintIndex)) {
                this.view.setImageTintList(typedArray.c(tintIndex));
            }
            int tintModeIndex = R.styleable.AppCompatImageView_tintMode;
            if (typedArray.o(tintModeIndex)) {
                // tintMode is read as an int with -1 as the default, then converted by ee1.e with
                // null as the fallback mode.
                this.view.setImageTintMode(ee1.e(typedArray.j(tintModeIndex, -1), null));
            }
        } finally {
            // Placed in finally so typedArray.r() still runs when reading an attribute throws.
            typedArray.r();
        }
    }

    public final void setImageResourceCompat(int i) {
        // A resource id of 0 clears the image instead of loading a drawable, and tint is still
        // reapplied afterward.
        if (i != 0) {
            Drawable tempDrawable = dm8.A(this.view.getContext(), i);
            if (tempDrawable != null) {
                ee1.b(tempDrawable);
            }
            this.view.setImageDrawable(tempDrawable);
        } else {
            this.view.setImageDrawable(null);
        }
        applySupportTint();
    }

    public final void setSupportImageTintList(ColorStateList colorStateList) {
        if (this.tempInfo == null) {
            this.tempInfo = new pk7();
        }
        pk7 info = this.tempInfo;
        info.a = colorStateList;
        info.d = true;
        applySupportTint();
    }

    public final void setSupportImageTintMode(PorterDuff.Mode mode) {
        if (this.tempInfo == null) {
            this.tempInfo = new pk7();
        }
        pk7 info = this.tempInfo;
        info.b = mode;
        info.c = true;
        applySupportTint();
    }
}
