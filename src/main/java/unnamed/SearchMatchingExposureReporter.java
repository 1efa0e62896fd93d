/*
 * Sends a tracking event with a fixed event id and the caller's map, but only when isExposure is
 * false; the other arguments are ignored.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SearchMatchingExposureReporter implements ExposureBinder<Object> {
    @Override
    public void bindExposure(Object bindExposureData, String moduleId, int position, boolean isExposure, String innerPosition, Integer packageId) {
        if(isExposure){
            return;
        }
        // A value that is not a LinkedHashMap makes this cast throw ClassCastException.
        LinkedHashMap map = (LinkedHashMap) bindExposureData;


        TrackManagerImpl.instance.trackWithCallbacks("3", null, new TrackEventData("880603020004", map), null);

    }
}
