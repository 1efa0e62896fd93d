// Holds ViewUtils.isLayoutRtl, moved verbatim: it reads androidx ViewCompat's private
// sViewPropertyAnimatorMap and package-private Api17Impl, and nothing calls it. Stays out of the build.
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

final class ViewUtilsUnused {
    public static boolean isLayoutRtl(View view) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompat.sViewPropertyAnimatorMap;
        // 1 is View.LAYOUT_DIRECTION_RTL.
        return (ViewCompat.Api17Impl.getLayoutDirection(view) == 1);
    }
}
