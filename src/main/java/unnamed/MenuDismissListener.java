/*
 * When the popup is dismissed, logs the previous menu state, marks MainMenuManager's menu as
 * hidden, and posts false on the MAIN_POP_MENU_STATUS bus channel so observers learn the menu
 * closed.
 */
package unnamed;

import android.widget.PopupWindow;

import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import com.hihonor.servicecore.utils.LogUtils;

public final class MenuDismissListener implements PopupWindow.OnDismissListener {

    public static final MenuDismissListener INSTANCE = new MenuDismissListener();

    @Override
    public final void onDismiss() {
        LogUtils.Companion.d("menuLayout setDismissListener menuStatus: " + MainMenuManager.menuShown);
        MainMenuManager.menuShown = false;
        LiveEventBus.INSTANCE.get("MAIN_POP_MENU_STATUS", boolean.class).post(Boolean.valueOf((boolean) MainMenuManager.menuShown));
    }
}
