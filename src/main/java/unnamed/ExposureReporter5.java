/*
 * Sends one tracking event for an exposure that has not been reported yet, using the bound data as
 * its parameters.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ExposureReporter5 implements ExposureBinder<Object> {
    @Override
    public final void bindExposure(Object bindExposureData, String contentMd5, int position, boolean reported, String uniqueExpoKey, Integer extra) {
        Intrinsics.checkNotNullParameter(bindExposureData, "bindExposureData");
        if (!reported) {
            // The data must be a LinkedHashMap, or the cast throws. The md5, position, key and
            // extra arguments are ignored.
            LinkedHashMap map = (LinkedHashMap) bindExposureData;
            TrackManagerImpl.INSTANCE.trackEvent(0, "880603010011", map);
        }
    }
}
