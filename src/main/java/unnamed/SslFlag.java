/*
 * Lazily computes the SSL flag from the BuildConfig field "ENABLE_SSL", defaulting to true when
 * the field is missing or unreadable. A String value goes through Boolean.parseBoolean, and any
 * other value is cast to Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SslFlag extends Lambda implements Function0 {
    public static final SslFlag INSTANCE = new SslFlag();

    public SslFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object buildConfigValue = BuildConfigFlags.getBuildConfigValue("ENABLE_SSL");
        if (buildConfigValue == null) {
            Boolean bool = Boolean.TRUE;
            buildConfigValue = bool;
        }
        return Boolean.valueOf(buildConfigValue instanceof String ? Boolean.parseBoolean((String) buildConfigValue) : ((Boolean) buildConfigValue).booleanValue());
    }
}
