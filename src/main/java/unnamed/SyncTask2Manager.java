package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The DNS cache of AnalysisHost: the latest record per host. Records without addresses (failed
 * lookups) are not kept.
 */
public final class SyncTask2Manager {
    public final ConcurrentHashMap<String, SyncTask2> entries = new ConcurrentHashMap<>();

    public final void addTasks(List<SyncTask2> records) {
        for (SyncTask2 record : records) {
            if (record != null && record.key != null && record.tags != null && !record.tags.isEmpty()) {
                entries.put(record.key, record);
            }
        }
    }
}
