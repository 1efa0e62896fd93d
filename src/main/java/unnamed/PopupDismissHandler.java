/*
 * Holds a popup window with an anchor view and x/y offsets, and dismisses the popup only while it
 * is showing. onDismiss goes through the same check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissHandler implements PopupWindow.OnDismissListener {
    public View anchorView;
    public int xOffset;
    public int yOffset;
    public PopupWindow popupWindow;

    public PopupDismissHandler(Context context) {
    }

    /**
     * Returns without doing anything when there is no popup or it is no longer showing, so
     * repeated calls are harmless.
     */
    public final void dismissPopup() {
        PopupWindow popupWindow;
        if (this.popupWindow == null || (popupWindow = this.popupWindow) == null || !popupWindow.isShowing()) {
            return;
        }
        PopupWindow popupWindow2 = this.popupWindow;
        popupWindow2.dismiss();
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        this.dismissPopup();
    }
}
