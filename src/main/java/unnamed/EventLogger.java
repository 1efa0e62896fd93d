/*
 * Event logging contract for immediate or delayed events with priority, name and ordered string
 * parameters, plus flush and an enabled check.
 */
package unnamed;

import java.util.LinkedHashMap;

public interface EventLogger {
    void flush();

    boolean isEnabled();

    void logDelayedEvent(int eventPriority, String eventName, LinkedHashMap<String, String> parameters);

    void logEvent(int eventPriority, String eventName, LinkedHashMap<String, String> parameters);
}
