/*
 * Wraps a context with the theme overlay named by a view's attributes or default style, while
 * keeping the view's own theme on top. When no overlay is set, or the context already uses that
 * overlay, the context is returned unchanged. Otherwise a ContextThemeWrapper is made and the
 * view's android:theme, or failing that its app theme, is applied over it.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.hihonor.servicecenter.R;

public final class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The overlay is resolved through the attribute set, then defStyleAttr, then defStyleRes,
        // with 0 meaning no overlay found.
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeResId = a.getResourceId(0, 0);
        // Each TypedArray is recycled once its id is read, before any return.
        a.recycle();
        // Returning early for a context already wrapped with the same overlay keeps a nested view
        // from being wrapped again.
        boolean viewAlreadyInZThemedContext = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == themeResId;
        if (themeResId == 0 || viewAlreadyInZThemedContext) {
            return context;
        }
        Context wrappedContext = new ContextThemeWrapper(context, themeResId);
        // Theme attributes are read from the original context, so the view's own theme values are
        // found.
        TypedArray a2 = context.obtainStyledAttributes(attrs, themeAttrs);
        int androidThemeId = a2.getResourceId(0, 0);
        int appCompatThemeId = a2.getResourceId(1, 0);
        a2.recycle();

        // android:theme is chosen when set; the app theme is used only when android:theme is
        // absent.
        if (androidThemeId == 0) {
            androidThemeId = appCompatThemeId;
        }

        if (androidThemeId != 0) {
            // Force is true, so the view's theme overrides overlay values that share the same
            // attributes.
            wrappedContext.getTheme().applyStyle(androidThemeId, true);
        }
        return wrappedContext;
    }
}
