/*
 * Exposure callback that forwards a card's exposure map to the tracking manager as two events and
 * skips calls made while scrolling.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * 卡片上报器
 */
public final class ExposureReporter6 implements ExposureCallback<Object> {

    @Override
    public final void reportExposure(Object obj,
                               String cardId,
                               int visibleRatio,
                               boolean isScroll,
                               String cardIdFromModel,
                               Integer extra1) {
        Intrinsics.checkNotNullParameter(obj, "bindExposureData");
        // obj must be a LinkedHashMap here. The same map goes to the first event id, and its
        // FastAppMapper.toExposureMap conversion is sent at once under the second.
        if (!isScroll) {
            LinkedHashMap bindExposureData = (LinkedHashMap) obj;
            TrackManagerImpl trackManager = TrackManagerImpl.INSTANCE;
            trackManager.trackEvent(0, "880601114", bindExposureData);
            trackManager.trackEventNow(0, "880601149", FastAppMapper.toExposureMap(bindExposureData));
        }
    }
}
