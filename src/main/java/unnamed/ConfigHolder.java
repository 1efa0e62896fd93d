/*
 * Immutable holder that copies five configuration values out of a ConfigBuilder. Each value is
 * cast to its declared type, so a builder value of another type throws ClassCastException when the
 * holder is built.
 */
package unnamed;

public final class ConfigHolder {
    public final ConfigSnapshot modelConfig;
    public final CardKey layoutConfig;
    public final ImmutableList2 primaryStyle;
    public final ImmutableList2 secondaryStyle;
    public final ThemeConfig themeConfig;

    public ConfigHolder(ConfigBuilder builder) {
        modelConfig = (ConfigSnapshot) builder.modelConfig;
        layoutConfig = (CardKey) builder.layoutConfig;
        primaryStyle = (ImmutableList2) builder.primaryStyle;
        secondaryStyle = (ImmutableList2) builder.secondaryStyle;
        themeConfig = (ThemeConfig) builder.themeConfig;
    }
}
