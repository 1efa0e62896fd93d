/*
 * Passes the screen rotation value from FrameworkUtils' init callback, unchanged, to the
 * activity's onScreenModeChanged.
 */
package unnamed;

import com.hihonor.servicecardcenter.activity.BaseActivity;
import com.hihonor.servicecore.utils.FrameworkUtils;

public final class ScreenRotationListener implements FrameworkUtils.ScreenRotationCallback {
    public final BaseActivity activity;

    public ScreenRotationListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onScreenRotationInit(int i2) {
        this.activity.onScreenModeChanged(i2);
    }
}
