/*
 * Handles clicks on a popup menu. It first dismisses the popup, then sends the clicked view's id
 * to the share or move callback of the item listener.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecenter.R;
import kotlin.jvm.internal.Intrinsics;

public final class ExpressMenuClickListener implements View.OnClickListener {
    public final PopupDismissHandler popWindow;
    public final ItemActionListener actionListener;

    public ExpressMenuClickListener(PopupDismissHandler popWindow, ItemActionListener itemActionListener) {
        this.popWindow = popWindow;
        this.actionListener = itemActionListener;
    }

    @Override
    public final void onClick(View view) {
        PopupDismissHandler popWindow = this.popWindow;
        ItemActionListener itemActionListener = this.actionListener;
        Intrinsics.checkNotNullParameter(popWindow, "$popWindow");
        // The popup is dismissed on every click, even when the id matches neither action or no
        // item listener is set.
        popWindow.dismissPopup();
        int id = view.getId();
        if (id == R.id.id_f_express_share) {
            if (itemActionListener != null) {
                itemActionListener.onShareItem();
            }
        } else if (id == R.id.id_f_express_move && itemActionListener != null) {
            itemActionListener.onMoveItem();
        }
    }
}
