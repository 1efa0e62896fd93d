/*
 * Copies five builder values into final fields, casting each to its declared type. Nulls pass
 * through, and a value of another type makes the constructor throw ClassCastException.
 */
package unnamed;

public final class ConfigSnapshot {
    public final Boolean enabled;
    public final Boolean pinned;
    public final RequestSource source;
    public final Long timestamp;
    public final Boolean visible;

    public ConfigSnapshot(Builder builder) {
        this.timestamp = (Long) builder.timestamp;
        this.source = (RequestSource) builder.source;
        this.enabled = (Boolean) builder.enabled;
        this.visible = (Boolean) builder.visible;
        this.pinned = (Boolean) builder.pinned;
    }
}
