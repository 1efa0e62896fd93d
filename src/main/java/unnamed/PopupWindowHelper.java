/*
 * Static pass-throughs that call PopupWindow's drop-down, overlap-anchor and window-layout-type
 * methods on the given window.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupWindowHelper {
    /**
     * The three ints are passed as showAsDropDown's x offset, y offset and gravity, in that order.
     */
    public static void showPopupAsDropDown(PopupWindow popupWindow, View view, int i, int i2, int i3) {
        popupWindow.showAsDropDown(view, i, i2, i3);
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        popupWindow.setOverlapAnchor(overlapAnchor);
    }

    public static boolean getOverlapAnchor(PopupWindow popupWindow) {
        return popupWindow.getOverlapAnchor();
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        popupWindow.setWindowLayoutType(layoutType);
    }

    public static int getWindowLayoutType(PopupWindow popupWindow) {
        return popupWindow.getWindowLayoutType();
    }
}
