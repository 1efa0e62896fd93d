/*
 * Value object holding a library name, a logging flag and an event type, exposed through
 * ConfigValue2 as getName, isEnabled and getPriority.
 */
package unnamed;

public final class MlKitLoggingOptions extends ConfigValue2 {
    public final String libraryName;
    public final boolean firelogEnabled;
    public final int firelogEventType;

    @Override
    public String toString() {
        return "MLKitLoggingOptions{libraryName=" + this.libraryName + ", enableFirelog=" + this.firelogEnabled + ", firelogEventType=" + this.firelogEventType + "}";
    }

    public MlKitLoggingOptions(String str, boolean z, int i) {
        this.libraryName = str;
        this.firelogEnabled = z;
        this.firelogEventType = i;
    }

    @Override
    public int getPriority() {
        return this.firelogEventType;
    }

    @Override
    public String getName() {
        return this.libraryName;
    }

    @Override
    public boolean isEnabled() {
        return this.firelogEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Equal to any ConfigValue2, not only this class, whose three getters match these fields;
        // libraryName must be non-null or equals and hashCode throw.
        if (other instanceof ConfigValue2) {
            ConfigValue2 configValue2 = (ConfigValue2) other;
            if (this.libraryName.equals(configValue2.getName()) && this.firelogEnabled == configValue2.isEnabled() && this.firelogEventType == configValue2.getPriority()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields with multiplier 1000003, the boolean contributing 1231 for
        // true and 1237 for false, so equal objects hash alike.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (this.firelogEnabled ? 1231 : 1237)) * 1000003) ^ this.firelogEventType;
    }
}
