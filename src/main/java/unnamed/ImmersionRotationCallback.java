/*
 * Rotation callback bound to a blur immersion activity. On rotation init it only checks that the
 * activity reference is non-null, throwing otherwise, and ignores the rotation value.
 */
package unnamed;

import com.hihonor.servicecardcenter.activity.BaseBlurImmersionActivity;
import com.hihonor.servicecore.utils.FrameworkUtils;

import java.util.Objects;

public final class ImmersionRotationCallback implements FrameworkUtils.ScreenRotationCallback {
    public final BaseBlurImmersionActivity activity;

    public ImmersionRotationCallback(BaseBlurImmersionActivity baseBlurImmersionActivity) {
        this.activity = baseBlurImmersionActivity;
    }

    @Override
    public final void onScreenRotationInit(int i) {
        Objects.requireNonNull(this.activity);
    }
}
