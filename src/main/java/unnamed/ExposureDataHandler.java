/*
 * Reports a game icon track for an item that is not yet exposed, when its data is a LinkedHashMap
 * and the track type is "track_item_type_game"; every other call returns without effect.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ExposureDataHandler implements ExposureBinder<Object> {
    @Override
    public final void bindExposure(Object bindExposureData, String trackType, int position, boolean exposed, String extra, Integer index) {
        Intrinsics.checkNotNullParameter(bindExposureData, "bindExposureData");
        if (exposed) {
            return;
        }
        LinkedHashMap map;
        // Other Map types are ignored as well, not just data that is not a map.
        if (bindExposureData instanceof LinkedHashMap) {
            map = (LinkedHashMap) bindExposureData;
        } else {
            map = null;
        }
        if (map == null) {
            return;
        }
        if (Intrinsics.areEqual(trackType, "track_item_type_game")) {
            GameBusinessTrackUtils.INSTANCE.reportGameIconTrack(map);
        }
    }
}
