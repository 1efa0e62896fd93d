/*
 * Lazily computes the "INSPECTION_MODE" flag from BuildConfig, defaulting to false when the field
 * is missing or unreadable. A String value goes through Boolean.parseBoolean, any other value is
 * cast to Boolean, and BuildConfigFlags caches the result in inspectionModeFlag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InspectionModeFlag extends Lambda implements Function0 {
    public static final InspectionModeFlag INSTANCE = new InspectionModeFlag();

    public InspectionModeFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object buildConfigValue = BuildConfigFlags.getBuildConfigValue("INSPECTION_MODE");
        if (buildConfigValue == null) {
            Boolean bool = Boolean.FALSE;
            buildConfigValue = bool;
        }
        return Boolean.valueOf(buildConfigValue instanceof String ? Boolean.parseBoolean((String) buildConfigValue) : ((Boolean) buildConfigValue).booleanValue());
    }
}
