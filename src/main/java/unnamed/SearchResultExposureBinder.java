/*
 * Forwards item exposure events to a search result handler when the bound data is a map.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultExposureBinder implements ExposureBinder<Object> {

    public final SearchResultItemHandler exposureTracker;

    public SearchResultExposureBinder(SearchResultItemHandler exposureTracker) {

        this.exposureTracker = exposureTracker;
    }

    @Override
    public final void bindExposure(Object bindExposureData, String eventName, int position, boolean dataHidden, String extra, Integer extraIndex) {

        Intrinsics.checkNotNullParameter(bindExposureData, "bindExposureData");
        if (dataHidden) {
            return;
        }
        SearchResultItemHandler tracker = this.exposureTracker;
        LinkedHashMap exposureMap = (bindExposureData instanceof LinkedHashMap) ? (LinkedHashMap) bindExposureData : null;
        if (exposureMap == null) {
            return;
        }
        if (eventName == null) {
            return;
        }
        tracker.reportEvent(exposureMap, eventName);
    }
}
