/*
 * Wraps a camera2 OutputConfiguration, built from a Surface or passed in as an Object. It hands
 * the configuration back only after checking that it really is an OutputConfiguration. release
 * does nothing.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public final class CameraOutputConfiguration2 extends CameraOutputConfiguration {

    public CameraOutputConfiguration2(Surface surface) {
        super(new OutputConfiguration(surface));
    }

    public CameraOutputConfiguration2(Object outputConfiguration) {
        super(outputConfiguration);
    }

    @Override
    public final void release() {
    }

    @Override
    public final Object getOutputConfiguration() {
        ServiceCenterUtils.checkArgument(this.outputConfiguration instanceof OutputConfiguration);
        return this.outputConfiguration;
    }
}
