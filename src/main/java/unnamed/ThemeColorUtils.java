/*
 * Resolves colors from the current theme by reading one attribute at a time, either as a plain
 * color or as a ColorStateList. For the disabled color, a stateful list supplies it directly;
 * otherwise the theme color's alpha is scaled by a float theme attribute. It also logs an error
 * when a context's theme lacks the AppCompat windowActionBar attribute.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.R;
import androidx.core.graphics.ColorUtils;

public final class ThemeColorUtils {
    /**
     * A per-thread TypedValue, reused by getDisabledColor so it does not allocate one on each
     * call.
     */
    public static final ThreadLocal<TypedValue> tlTypedValue = new ThreadLocal();
    public static final int[] STATE_DISABLED_SET = new int[]{-16842910};
    public static final int[] STATE_FOCUSED_SET = new int[]{16842908};
    public static final int[] STATE_PRESSED_SET = new int[]{16842919};
    public static final int[] STATE_CHECKED_SET = new int[]{16842912};
    public static final int[] EMPTY_STATE_SET = new int[0];
    // Shared single-entry attribute array for resolving one theme attribute at a time
    public static final int[] tempAttrArray = new int[]{0};

    public static int getDisabledColor(Context context, int i) {
        TypedValue typedValue;
        ColorStateList themeColorStateList = ThemeColorUtils.getThemeColorStateList(context, i);
        if (themeColorStateList != null && themeColorStateList.isStateful()) {
            return themeColorStateList.getColorForState(STATE_DISABLED_SET, themeColorStateList.getDefaultColor());
        }
        ThreadLocal<TypedValue> threadLocal = tlTypedValue;
        if ((typedValue = threadLocal.get()) == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        // Example: a float of 0.5 applied to a theme color with alpha 255 gives alpha round(127.5)
        // = 128.
        context.getTheme().resolveAttribute(16842803, typedValue, true);
        float f = typedValue.getFloat();
        i = ThemeColorUtils.getThemeColor(context, i);
        return ColorUtils.setAlphaComponent(i, Math.round(Color.alpha(i) * f));
    }

    public static int getThemeColor(Context context, int i) {
        // Writes into the shared tempAttrArray, so calls from different threads must not overlap.
        tempAttrArray[0] = i;
        TypedArray typedArray = context.obtainStyledAttributes(null, tempAttrArray);
        try {
            // A missing or non-color attribute yields 0, fully transparent black.
            i = typedArray.getColor(0, 0);
            return i;
        } finally {
            // Recycled in finally, so the TypedArray is released even if getColor throws.
            typedArray.recycle();
        }
    }

    public static ColorStateList getThemeColorStateList(Context context, int i) {
        tempAttrArray[0] = i;
        TypedArray typedArray = context.obtainStyledAttributes(null, tempAttrArray);
        try {
            ColorStateList colorStateList;
            // A resource reference is first loaded through ServiceCenterUtils; if the attribute
            // holds no resource id, or that load returns null, the TypedArray's own ColorStateList
            // is returned, and it may be null.
            if (typedArray.hasValue(0) && (i = typedArray.getResourceId(0, 0)) != 0 && (colorStateList = ServiceCenterUtils.loadColorStateList(context, i)) != null) {
                return colorStateList;
            }
            return typedArray.getColorStateList(0);
        } finally {
            typedArray.recycle();
        }
    }

    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(R.styleable.AppCompatTheme);
        try {
            // The presence of windowActionBar is taken as the mark of an AppCompat theme; a
            // missing value only produces a log entry and nothing is thrown.
            if (!typedArray.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
            return;
        } finally {
            typedArray.recycle();
        }
    }
}
