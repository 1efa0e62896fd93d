/*
 * Event parameter source: a param map, attached data and keyed integer counts.
 */
package unnamed;

import java.util.Map;

public interface EventParams {
    Map<String, Object> getParams();

    Object getData();

    void putCount(String key, Integer num);
}
