/*
 * Sends an exposure event to TrackManagerImpl, but only when z is false.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ExposureConfigBinder implements ExposureBinder<Object> {
    @Override
    public final void bindExposure(Object obj, String str, int i, boolean z, String str2, Integer num) {
        if (!z) {
            if (obj instanceof ExposureEventSource) {
                // An ExposureEventSource item is turned into a map by toMap, with
                // all_services_page as its page value.
                TrackManagerImpl.INSTANCE.trackEvent(0, "", ((ExposureEventSource) obj).toMap(0, "", "all_services_page", "", "", ""));
            } else if (Intrinsics.areEqual(str, "allServiceSearchResult")) {
                // Items under the allServiceSearchResult key must already be LinkedHashMaps; they
                // are sent as they are.
                TrackManagerImpl.INSTANCE.trackEvent(0, "", (LinkedHashMap) obj);
            }
        }
    }
}
