/*
 * Declares a source of exposure data as a string map, with readiness and reset calls.
 */
package unnamed;

import java.util.Map;

public interface ExposureSource {
    Map<String, String> getExposureData(boolean forceRefresh);

    boolean isReady();

    void reset();
}
