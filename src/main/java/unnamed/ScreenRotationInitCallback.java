package unnamed;

import com.hihonor.servicecore.utils.FrameworkUtils;

/**
 * Rotation callback whose init hook ignores the rotation value.
 */
public final class ScreenRotationInitCallback implements FrameworkUtils.ScreenRotationCallback {

    @Override
    public final void onScreenRotationInit(int rotation) {
        // Nothing to do when the screen rotation is initialised.
    }
}
