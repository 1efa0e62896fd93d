/*
 * Mutable holder for a named entry's text, scale range, duration and extra value; any field may be
 * null.
 */
package unnamed;

public final class ConfigEntry {
    public String name;

    public String text;

    public Float startScale;

    public Float endScale;

    public Long durationMillis;

    public FloatValueHolder extra;
}
