/*
 * Wraps a camera2 OutputConfiguration built from a Surface in a holder, and passes that holder to
 * the base class as its config object. getOutputConfiguration checks that the config is a holder
 * and unwraps it. validateConfig only casts the config to a holder and requires it to be non-null.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

public class CameraOutputConfiguration extends OutputConfigBase {
    public static final class OutputConfigHolder {
        public final OutputConfiguration outputConfiguration;

        public OutputConfigHolder(OutputConfiguration outputConfiguration) {
            this.outputConfiguration = outputConfiguration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof OutputConfigHolder)) {
                return false;
            }
            OutputConfigHolder other = (OutputConfigHolder) obj;
            return Objects.equals(this.outputConfiguration, other.outputConfiguration);
        }

        @Override
        public final int hashCode() {
            // (x << 5) - x equals 31 * x and the trailing ^ 0 changes nothing, so the hash is (h ^
            // 0x1f) * 31, where h is the configuration's own hash.
            int hash = this.outputConfiguration.hashCode() ^ 0x1f;
            return (hash << 5) - hash ^ 0;
        }
    }

    public CameraOutputConfiguration(Surface surface) {
        super(new OutputConfigHolder(new OutputConfiguration(surface)));
    }

    @Override
    public void validateConfig() {
        OutputConfigHolder h = (OutputConfigHolder) this.config;
        Objects.requireNonNull(h);
    }

    @Override
    public Object getOutputConfiguration() {
        ServiceCenterUtils.checkArgument(this.config instanceof OutputConfigHolder);
        return ((OutputConfigHolder) this.config).outputConfiguration;
    }

    /**
     * Takes any config object; getOutputConfiguration then passes false to its argument check
     * unless that object is an OutputConfigHolder.
     */
    public CameraOutputConfiguration(Object obj) {
        super(obj);
    }
}
