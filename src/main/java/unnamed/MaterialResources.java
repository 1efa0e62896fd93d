/*
 * Resolves color state lists and drawables from styled attribute arrays. When an attribute refers
 * to a resource, the AppCompat-resolved value wins; otherwise the array's own value is used. Also
 * reports whether the font scale is large.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class MaterialResources {
    /**
     * Prefers a resource reference resolved through AppCompatResources and falls back to the array's
     * own value if the attribute is absent, the id is 0, or the result is null.
     */
    public static ColorStateList getTintColorStateList(Context context, TintTypedArray tintArray, int i) {
        if (tintArray.hasValue(i)) {
            int l = tintArray.getResourceId(i, 0);
            if (l != 0) {
                ColorStateList c = AppCompatResources.getColorStateList(context, l);
                if (c != null) {
                    return c;
                }
            }
        }
        return tintArray.getColorStateList(i);
    }

    /**
     * Same fallback order as the tint variant, but for a plain TypedArray. An attribute holding a
     * direct color rather than a reference yields resource id 0, so its value is read straight
     * from the array.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList c = AppCompatResources.getColorStateList(context, resourceId);
                if (c != null) {
                    return c;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    /**
     * Drawable counterpart of getColorStateList. An attribute that is not set falls through to
     * typedArray.getDrawable, which returns null.
     */
    public static Drawable getDrawable(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable d = AppCompatResources.getDrawable(context, resourceId);
                if (d != null) {
                    return d;
                }
            }
        }
        return typedArray.getDrawable(i);
    }

    public static boolean isLargeFontScale(Context context) {
        // The threshold is inclusive: a fontScale of exactly 1.3 counts as large, while 1.15 does
        // not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
