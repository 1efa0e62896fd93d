package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports an exposure twice when z is false, once as a queued event and once as an immediate event
 * built by FastAppMapper.
 */
public final class ExposureReporter implements ExposureBinder<Object> {
    @Override
    public final void bindExposure(Object obj, String str, int i, boolean z, String str2, Integer num) {
        Intrinsics.checkNotNullParameter(obj, "bindExposureData");
        // A true z skips both reports. The data must be a LinkedHashMap or the cast throws.
        if (!z) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) obj;
            TrackManagerImpl trackManager = TrackManagerImpl.instance;
            trackManager.trackEvent(0, "880601114", linkedHashMap);
            trackManager.trackEventNow(0, "880601149", FastAppMapper.toExposureMap(linkedHashMap));
        }
    }
}
