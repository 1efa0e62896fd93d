/*
 * Holds one process-wide DNS manager, created lazily through double-checked locking. It owns a
 * single-thread executor for its background work and a concurrent map of records keyed by string.
 */
package unnamed;

import com.hihonor.framework.common.ExecutorsUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public final class DnsManager {
    public ConcurrentHashMap<String, Counter> dnsRecords = new ConcurrentHashMap<>();
    /**
     * volatile, so a thread that sees a non-null instance also sees the writes made by its
     * constructor.
     */
    public static volatile DnsManager instance;
    public ExecutorService executor;
    public ConfigHolder2 config;

    public static DnsManager getInstance() {
        if (instance == null) {
            synchronized (DnsManager.class) {
                if (instance == null) {
                    instance = new DnsManager();
                }
            }
        }
        return instance;
    }

    public DnsManager() {
        new ConcurrentHashMap<>();
        executor = ExecutorsUtils.newSingleThreadExecutor("DNS_DNManager");
        new ConcurrentHashMap<>();
    }
}
