/*
 * Read-only set of values describing one tracking event, from service and category details to
 * click area and extra key-value data.
 */
package unnamed;

import java.util.LinkedHashMap;

public interface TrackingEventData {
    boolean isCustomService();

    String serviceType();

    String tpId();

    String tpName();

    String kingKongId();

    String kingKongName();

    String categoryJSON();

    String channelId();

    String clickArea();

    boolean recent();

    String floor();

    /**
     * Boxed, so unlike the int event type this value can be null.
     */
    Integer position();

    String subCategoryJSON();

    LinkedHashMap<String, String> extendData();

    int eventType();
}
