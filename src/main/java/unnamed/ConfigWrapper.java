/*
 * Holds one ValueSupplier, fixed at construction and exposed as config.
 */
package unnamed;

public final class ConfigWrapper {
    public final ValueSupplier config;

    public ConfigWrapper(ValueSupplier valueSupplier) {
        this.config = valueSupplier;
    }
}
