/*
 * Contract for building string-valued tracking parameter maps from an entity or log tag, and
 * reporting them.
 */
package unnamed;

import java.util.LinkedHashMap;

public interface ParamsBuilder {

    // 构建Params
    LinkedHashMap<String, String> buildParams(FastServiceEntity fastAppBean, TrackingEventData data);

    void reportParams(LinkedHashMap<String, String> params);

    LinkedHashMap<String, String> buildParamsFor(String logTag, TrackingEventData data);
}
