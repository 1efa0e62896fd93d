/*
 * Pads a view on the left and right to match the display's side safe insets each time window
 * insets are applied. The device-specific view classes are looked up by name through reflection.
 * When they are missing, or any other exception is thrown, the error is reported through
 * AppUtils2.reportError and the padding stays as it was. Either way the insets are then passed on
 * to the view's default handling.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.InvocationTargetException;

public final class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public View paddingView;

    public WindowInsetsPaddingListener(View view) {
        paddingView = view;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        String str;
        try {
            Class<?> cls = Class.forName("com.hihonor.android.view.WindowManagerEx$LayoutParamsEx");
            // getDisplaySideRegion is called as a static method, hence the null receiver. A null
            // result is only logged and leaves the padding unchanged.
            Object o = cls.getMethod("getDisplaySideRegion", WindowInsets.class).invoke(null, insets);
            if (o == null) {
                AppUtils2.logWhen("HnUiUtil", "sideRegion is null", true);
            } else {
                Rect rect = (Rect) Class.forName("com.hihonor.android.view.DisplaySideRegionEx")
                        .getMethod("getSafeInsets").invoke(o);
                AppUtils2.logWhen("HnUiUtil", "sideRegion is not null, left: " + rect.left + ",right: " + rect.right, true);
                View view = paddingView;
                if (view != null) {
                    // Top and bottom padding are set to 0, replacing any the view already had.
                    view.setPadding(rect.left, 0, rect.right, 0);
                }
            }
        } catch (InvocationTargetException e) {
            str = "InvocationTargetException onApplyWindowInsets";
            AppUtils2.reportError("HnUiUtil", str);
        } catch (NoSuchMethodException e) {
            str = "NoSuchMethodException onApplyWindowInsets";
            AppUtils2.reportError("HnUiUtil", str);
        } catch (IllegalAccessException e) {
            str = "IllegalAccessException onApplyWindowInsets";
            AppUtils2.reportError("HnUiUtil", str);
        } catch (ClassNotFoundException e) {
            str = "ClassNotFoundException onApplyWindowInsets";
            AppUtils2.reportError("HnUiUtil", str);
        } catch (Throwable th) {
            str = new StringBuilder("onApplyWindowInsets--").append(th.getClass().getSimpleName()).toString();
            AppUtils2.reportError("HnUiUtil", str);
        }
        // Reached on every path, including after a caught error, so the view's normal inset
        // handling always runs.
        return v.onApplyWindowInsets(insets);
    }

}
