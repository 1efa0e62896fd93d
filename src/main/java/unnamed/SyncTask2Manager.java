package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The DNS cache of AnalysisHost: the latest record per host. Records without addresses (failed
 * lookups) are not kept.
 */
public final class SyncTask2Manager {
    public final ConcurrentHashMap<String, DnsRecord> entries = new ConcurrentHashMap<>();

    public final void addTasks(List<DnsRecord> records) {
        for (DnsRecord record : records) {
            if (record != null && record.key != null && record.tags != null && !record.tags.isEmpty()) {
                entries.put(record.key, record);
            }
        }
    }
}
