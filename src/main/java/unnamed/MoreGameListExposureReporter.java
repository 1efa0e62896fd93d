/*
 * Sends tracking events when an item of a more-game list is exposed. The exposure data must be a
 * LinkedHashMap of string pairs; any other data is ignored.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.base.BaseMoreGameListActivity;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MoreGameListExposureReporter implements ExposureBinder<Object> {
    public final BaseMoreGameListActivity<Object, Object> activity;

    public MoreGameListExposureReporter(BaseMoreGameListActivity<Object, Object> baseMoreGameListActivity) {
        this.activity = baseMoreGameListActivity;
    }

    @Override
    public final void bindExposure(Object obj, String str, int i, boolean z, String str2, Integer num) {
        LinkedHashMap<String, String> linkedHashMap;
        Intrinsics.checkNotNullParameter(obj, "bindExposureData");
        // When z is true, nothing is reported.
        if (z) {
            return;
        }
        if (obj instanceof LinkedHashMap) {
            linkedHashMap = (LinkedHashMap) obj;
        } else {
            linkedHashMap = null;
        }
        if (linkedHashMap == null) {
            return;
        }
        TrackManagerImpl trackManagerImpl = TrackManagerImpl.INSTANCE;
        TrackManagerImpl.INSTANCE.trackEvent(0, "880601114", linkedHashMap);
        // The first event carries the raw map and is queued. This second event is sent at once
        // with the map passed through the activity's filterEventMap.
        TrackManagerImpl.INSTANCE.trackEventNow(0, "880601149", this.activity.filterEventMap(linkedHashMap));
    }
}
