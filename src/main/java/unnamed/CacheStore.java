/*
 * Declares a store keyed by an int type and a string key; entries are added, renamed, queried and
 * removed, and two queries return a Task.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface CacheStore {
    void addEntry(int type, String key, String startTime, int size);

    void deleteAll(List<String> keys);

    void updateName(int type, String key);

    Task queryRecord(int type, String key, String startTime, int size);

    Task queryCounts(Map<String, Long> eventIdKeyToCountMap);

    void clearCache();

    void removeItem(int type);
}
