/*
 * Lazily computes the "HTTP_CHUCK" flag from BuildConfig, defaulting to false when the field is
 * missing or unreadable. A String value goes through Boolean.parseBoolean, any other value is cast
 * to Boolean, and BuildConfigFlags caches the result in httpChuckFlag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HttpChuckFlag extends Lambda implements Function0 {
    public static final HttpChuckFlag INSTANCE = new HttpChuckFlag();

    public HttpChuckFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object buildConfigValue = BuildConfigFlags.getBuildConfigValue("HTTP_CHUCK");
        if (buildConfigValue == null) {
            Boolean bool = Boolean.FALSE;
            buildConfigValue = bool;
        }
        return Boolean.valueOf(buildConfigValue instanceof String ? Boolean.parseBoolean((String) buildConfigValue) : ((Boolean) buildConfigValue).booleanValue());
    }
}
