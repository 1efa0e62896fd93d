package unnamed;

import java.util.LinkedHashMap;

public final class ExposureReporter5 implements ExposureCallback<Object> {
    @Override
    public final void onExposed(Object bindExposureData, String contentMd5, int position, boolean reported, String uniqueExpoKey, Integer extra) {
        id3.g(bindExposureData, "bindExposureData");
        // Only unreported exposures are tracked.
        if (!reported) {
            // The exposure data must be a LinkedHashMap, or the cast throws.
            LinkedHashMap map = (LinkedHashMap) bindExposureData;
            TrackManagerImpl.INSTANCE.track(0, "880603010011", map);
        }
    }
}
