/*
 * Reports a named event together with string parameters that are kept in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public interface EventRecorder {
    void reportEvent(String str, LinkedHashMap<String, String> linkedHashMap);
}
