/*
 * Puts a camera2 InputConfiguration behind the ConfigurationWrapper interface, so holders compare,
 * hash and print by the underlying configuration. The holder forwards equals, hashCode and
 * toString to its wrapper, and the wrapper forwards them to its InputConfiguration.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.Objects;

public final class InputConfigurationHolder {
    public final ConfigurationWrapper configuration;

    public InputConfigurationHolder(ConfigurationWrapper configuration2) {
        this.configuration = configuration2;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to another holder whose wrapper equals this one. A null wrapper here throws
        // NullPointerException.
        return (o instanceof InputConfigurationHolder) && this.configuration.equals(((InputConfigurationHolder) o).configuration);
    }

    @Override
    public final int hashCode() {
        return this.configuration.hashCode();
    }

    @Override
    public final String toString() {
        return this.configuration.toString();
    }

    public interface ConfigurationWrapper {
        Object getConfiguration();
    }

    public static final class InputConfigurationImpl implements ConfigurationWrapper {
        public final InputConfiguration inputConfiguration;

        public InputConfigurationImpl(Object configuration) {
            // Any argument other than an InputConfiguration fails this cast with
            // ClassCastException.
            this.inputConfiguration = (InputConfiguration) configuration;
        }

        @Override
        public final Object getConfiguration() {
            return this.inputConfiguration;
        }

        @Override
        public final boolean equals(Object o) {
            // Compares against any ConfigurationWrapper through getConfiguration, not just another
            // InputConfigurationImpl.
            return (o instanceof ConfigurationWrapper) && Objects.equals(this.inputConfiguration, ((ConfigurationWrapper) o).getConfiguration());
        }

        @Override
        public final int hashCode() {
            return this.inputConfiguration.hashCode();
        }

        @Override
        public final String toString() {
            return this.inputConfiguration.toString();
        }
    }
}
