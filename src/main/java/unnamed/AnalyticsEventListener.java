/*
 * Callback that receives an event's resource source and its parameter map.
 */
package unnamed;

import java.util.Map;

public interface AnalyticsEventListener {
    void onEvent(ResourceSource resourceSource, Map<String, Object> map);
}
