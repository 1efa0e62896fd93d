/*
 * Lazily computes the console log level from the BuildConfig field "LOG_LEVEL_CONSOLE", defaulting
 * to 6 when the field is missing or unreadable. A String value goes through Integer.parseInt,
 * which throws NumberFormatException for non-numeric text, and any other value is cast to Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogLevelConsoleFlag extends Lambda implements Function0 {
    public static final LogLevelConsoleFlag INSTANCE = new LogLevelConsoleFlag();

    public LogLevelConsoleFlag() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        Object buildConfigValue = BuildConfigFlags.getBuildConfigValue("LOG_LEVEL_CONSOLE");
        if (buildConfigValue == null) {
            buildConfigValue = 6;
        }
        return Integer.valueOf(buildConfigValue instanceof String ? Integer.parseInt((String) buildConfigValue) : ((Integer) buildConfigValue).intValue());
    }
}
