/*
 * Reports exposure of a fast-app item. It does nothing when skip is set or when the data is not a
 * LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class FastAppExposureReporter implements ExposureBinder<Object> {
    @Override
    public final void bindExposure(
            Object bindExposureData,
            String id,
            int position,
            boolean skip,
            String extra,
            Integer index
    ) {
        Intrinsics.checkNotNullParameter(bindExposureData, "bindExposureData");
        if (!skip) {
            LinkedHashMap linkedHashMap = bindExposureData instanceof LinkedHashMap ? (LinkedHashMap) bindExposureData : null;
            if (linkedHashMap != null) {
                TrackManagerImpl trackManagerImpl = TrackManagerImpl.instance;
                // The same map is sent twice: once unchanged through trackEvent, and once after
                // FastAppMapper.toExposureMap through trackEventNow under a second event id.
                trackManagerImpl.trackEvent(0, "880601114", linkedHashMap);
                trackManagerImpl.trackEventNow(0, "880601149", FastAppMapper.toExposureMap(linkedHashMap));
            }
        }
    }
}
