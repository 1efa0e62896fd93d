/*
 * Screen-initialisation callback that passes the reported mode to HiboardUtils as the card mode
 * and, for mode 3, sets the layout's left and right padding to 8dp, leaving top and bottom as they
 * were.
 */
package unnamed;

import android.widget.FrameLayout;

import com.hihonor.servicecardcenter.feature.news.presentation.ui.CpSettingActivity;
import com.hihonor.servicecore.utils.FrameworkUtils;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;

public final class ScreenInitPaddingCallback implements FrameworkUtils.ScreenInitCallback {
    public final CpSettingActivity activity;
    public final FrameLayout layout;

    public ScreenInitPaddingCallback(FrameLayout layout, CpSettingActivity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public final void onScreenInit(int mode, int val2) {
        HiboardUtils instance = HiboardUtils.INSTANCE;
        instance.setCardMode(mode);
        // Only mode 3 changes the padding; any other mode leaves the layout's padding as it is.
        if (3 == mode) {
            layout.setPadding(
                    ContextExtendsKt.dp2px(activity, 8.0F),
                    layout.getPaddingTop(),
                    ContextExtendsKt.dp2px(activity, 8.0F),
                    layout.getPaddingBottom());
        }
    }
}
