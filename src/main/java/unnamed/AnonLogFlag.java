/*
 * Lazily computes the anonymous-logging flag from the BuildConfig field "ANON_LOG". It defaults to
 * true when the field is missing or unreadable. A String value goes through Boolean.parseBoolean,
 * and any other value is cast to Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnonLogFlag extends Lambda implements Function0 {
    public static final AnonLogFlag INSTANCE = new AnonLogFlag();

    public AnonLogFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object buildConfigValue = BuildConfigFlags.getBuildConfigValue("ANON_LOG");
        if (buildConfigValue == null) {
            Boolean bool = Boolean.TRUE;
            buildConfigValue = bool;
        }
        return Boolean.valueOf(buildConfigValue instanceof String ? Boolean.parseBoolean((String) buildConfigValue) : ((Boolean) buildConfigValue).booleanValue());
    }
}
