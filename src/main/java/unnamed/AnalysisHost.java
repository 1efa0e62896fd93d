package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The DNS manager behind HttpDns: resolves hosts through the configured provider (mode) and the
 * system resolver, keeps the results in taskManager, and reports each result to the configured
 * reporter. Hosts being refreshed in the background are held in pendingKeys (changed under lock).
 */
public final class AnalysisHost {
    public final SyncTask2Manager taskManager = new SyncTask2Manager();
    public final Object lock = new Object();
    public final Set<String> pendingKeys = ConcurrentHashMap.newKeySet();
    public final LocalDnsResolver localResolver = new LocalDnsResolver();
    /** The provider tried first when true; otherwise the system resolver is tried first. */
    public boolean modeAnalysisFirst;
    public AnalysisMode mode;
    public boolean asyncEnabled;
    public HttpDns.Config config;

    public final void setConfig(HttpDns.Config config) {
        this.config = config;
        this.mode = config.proxyProvider;
        this.modeAnalysisFirst = config.openHttpDns && config.proxyProvider != null;
        this.localResolver.ttlSeconds = config.cacheTimeSeconds;
    }

    /** Null when no provider is configured. */
    public final List<DnsRecord> analyzeWithMode(AnalysisMode mode, List<String> hosts) {
        return mode == null ? null : mode.lookupAll(hosts);
    }

    /** The system resolver: one record per host, in order. */
    public final List<DnsRecord> analyzeByPackageNames(List<String> hosts) {
        return localResolver.lookupAll(hosts);
    }

    /** Resolves one host, the provider and the system resolver in the order modeFirst gives; null if neither finds it. */
    public final DnsRecord createTask(boolean modeFirst, String host) {
        DnsRecord record = null;
        if (modeFirst && mode != null) {
            record = mode.lookup(host);
        }
        if (record == null) {
            record = localResolver.lookup(host);
        }
        if (record == null && !modeFirst && mode != null) {
            record = mode.lookup(host);
        }
        return record;
    }

    /** Hands the result for one host to the configured reporter, if any. */
    public final void handleTask(ResourceSource source, DnsRecord record) {
        AnalyticsEventListener reporter = config == null ? null : config.reporter;
        if (reporter == null || record == null) {
            return;
        }
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("host", record.key);
        params.put("is_success", record.tags != null && !record.tags.isEmpty() ? "1" : "0");
        params.put("analysis_type", record.type);
        params.put("analysis_ip", record.tags == null ? "" : String.join(",", record.tags));
        params.put("ttl", record.interval);
        reporter.onEvent(source, params);
    }
}
