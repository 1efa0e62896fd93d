/*
 * Exposure binder that writes an exposure count into EventParams data and ignores every other data
 * type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExposureDataHandler2 implements ExposureBinder<Object> {
    @Override
    public final void bindExposure(Object bindExposureData, String exposeTag, int activityHashCode, boolean hasExposure, String exposeKey, Integer exposeCount) {
        Intrinsics.checkNotNullParameter(bindExposureData, "bindExposureData");
        // When hasExposure is true nothing is written, so the count is stored only for data not
        // yet marked as exposed.
        if (hasExposure) {
            return;
        }
        if (bindExposureData instanceof EventParams) {
            ((EventParams) bindExposureData).putCount(exposeKey, exposeCount);
        }
    }

}
