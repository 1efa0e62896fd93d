/*
 * Reflective access to View's hidden computeFitSystemWindows. The static block looks the method up
 * once and makes it accessible. invokeComputeFitSystemWindows then calls it on a view, does
 * nothing if the lookup failed, and logs at debug level if the call throws.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Method;

public final class ViewUtils {
    private static final String TAG = "ViewUtils";
    /**
     * Null when the lookup failed; because the field is static, it is shared by every call.
     */
    public static Method computeFitSystemWindowsMethod;
    static {
        try {
            computeFitSystemWindowsMethod =
                    View.class.getDeclaredMethod(
                            "computeFitSystemWindows", Rect.class, Rect.class);
            if (!computeFitSystemWindowsMethod.isAccessible()) {
                computeFitSystemWindowsMethod.setAccessible(true);
            }
        } catch (NoSuchMethodException e) {
            Log.d(TAG, "Could not find method computeFitSystemWindows. Oh well.");
        }
    }

    /**
     * Both Rects are handed to the reflected method unchanged; any exception, including one thrown
     * inside the method, is logged and swallowed.
     */
    public static void invokeComputeFitSystemWindows(View view, Rect inoutInsets, Rect outLocalInsets) {
        if (computeFitSystemWindowsMethod != null) {
            try {
                computeFitSystemWindowsMethod.invoke(view, inoutInsets, outLocalInsets);
            } catch (Exception e) {
                Log.d(TAG, "Could not invoke computeFitSystemWindows", e);
            }
        }
    }
}
