/*
 * Holds a config store, its wrapper and a feature annotation together, so all three can be passed
 * as one value.
 */
package unnamed;

public final class ConfigBundle {
    public final ConfigStore configs;
    public final ConfigWrapper loader;
    public final FeatureAnnotation executor;

    public ConfigBundle(ConfigStore configs, ConfigWrapper wrapper, FeatureAnnotation executor) {
        this.configs = configs;
        this.loader = wrapper;
        this.executor = executor;
    }
}
