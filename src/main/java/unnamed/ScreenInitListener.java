/*
 * Screen-init callback for a blur-immersion activity. It stores a newly reported card mode in
 * HiboardUtils and then tells the activity that immersion is ready. A callback that repeats the
 * stored mode changes nothing.
 */
package unnamed;

import com.hihonor.servicecardcenter.activity.BaseBlurImmersionActivity;
import com.hihonor.servicecore.utils.FrameworkUtils;
import com.hihonor.servicecore.utils.Logger;

public final class ScreenInitListener implements FrameworkUtils.ScreenInitCallback {

    public final BaseBlurImmersionActivity activity;

    public ScreenInitListener(BaseBlurImmersionActivity baseBlurImmersionActivity) {
        this.activity = baseBlurImmersionActivity;
    }

    @Override
    public final void onScreenInit(int cardMode, int currentScreenMode) {
        final BaseBlurImmersionActivity baseBlurImmersionActivity = this.activity;
        Logger.Companion companion = Logger.Companion;
        final HiboardUtils hiboardUtils = HiboardUtils.INSTANCE;
        // Logs the stored and reported modes before comparing them, so repeated callbacks still
        // appear in the log.
        companion.i("BaseBlurImmersionActivity", "onScreenInit,current:" + hiboardUtils.getCardMode() + ",callback:" + cardMode);
        // The mode is stored before onImmersionReady runs, so code in that method that reads
        // getCardMode sees the new value.
        if (hiboardUtils.getCardMode() != cardMode) {
            hiboardUtils.setCardMode(cardMode);
            baseBlurImmersionActivity.onImmersionReady();
        }
    }
}
