/*
 * Process-wide DNS facade. init configures a single AnalysisHost once and preloads validated hosts
 * in the background, and resolveHost answers lookups from that host's record cache. The
 * initialized flag gates both paths, so resolveHost throws until init has run. Cached records are
 * returned at once even when stale, and a background refresh is queued unless the host is already
 * in pendingKeys. A cache miss resolves synchronously and stores the record. Background work goes
 * to the DnsManager singleton's executor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.hihonor.servicecore.utils.Logger;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HttpDns {

    public static final class SingletonHolder {

        @SuppressLint({"StaticFieldLeak"})
        public static final HttpDns instance = new HttpDns();
    }

    /**
     * Both static fields refer to the same single HttpDns object.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static final HttpDns instance = SingletonHolder.instance;

    public Context context;
    public AnalysisHost dnsManager;
    public final AtomicBoolean initialized = new AtomicBoolean();

    public static final class Config {
        public final boolean enableCache;
        public final boolean enableAsync;
        public final AnalyticsEventListener reporter;
        public final AnalysisMode proxyProvider;
        public final long cacheTimeSeconds;
        public final List<String> tokens;
        public final boolean openHttpDns;
        public final boolean isAppProcess;

        public Config(Builder builder) {
            enableCache = builder.enableCache;
            enableAsync = builder.enableAsync;
            reporter = builder.reporter;
            proxyProvider = builder.proxyProvider;
            cacheTimeSeconds = builder.cacheTimeSeconds;
            tokens = builder.tokens;
            openHttpDns = builder.openHttpDns;
            isAppProcess = builder.isAppProcess;
        }

        public static final class Builder {
            public boolean enableCache;
            public boolean enableAsync;
            public AnalyticsEventListener reporter;
            public AnalysisMode proxyProvider;
            /**
             * Defaults are a 60-second cache time, no tokens, all flags false, and a null reporter
             * and proxy provider.
             */
            public long cacheTimeSeconds = 60L;
            public List<String> tokens = Collections.emptyList();
            public boolean openHttpDns;
            public boolean isAppProcess;

            public final Config build() {
                return new Config(this);
            }
        }
    }

    public final void validateHost(String str) {
        // A host must be at least two characters long, start and end with a letter or digit, and
        // contain only letters, digits, hyphens and dots. For example, "a-b.c1" passes, while "a"
        // and "-x.c" throw. A null host passes.
        if (str != null && !str.matches("^[0-9a-zA-Z]+[0-9a-zA-Z\\-\\.]*[0-9a-zA-Z]+$")) {
            throw new IllegalArgumentException("The host: [" + str + "] is invalid.");
        }
    }

    public final synchronized void init(Context context, Config httpDnsConfig, String... hosts) {
        // compareAndSet lets only the first call configure the object; later calls return without
        // applying their config or preloading their hosts.
        if (this.initialized.compareAndSet(false, true)) {
            // Keeps the application context, not the context passed in.
            this.context = context.getApplicationContext();
            this.dnsManager = new AnalysisHost();
            if (!this.initialized.get()) {
                throw new IllegalStateException("HttpDns is not initialized, call HttpDns.getInstance().init() first.");
            }
            this.dnsManager.asyncEnabled = httpDnsConfig.enableAsync;
            this.dnsManager.setConfig(httpDnsConfig);
            if (hosts.length > 0) {
                // Every host is validated before the preload task is submitted, so one bad host
                // throws and nothing is preloaded. The flag is already set by then, so init cannot
                // run again.
                for (String str : hosts) {
                    validateHost(str);
                }
                AnalysisHost manager = this.dnsManager;
                Objects.requireNonNull(manager);
                if (hosts.length == 0) {
                    Logger.Companion.e("DnsManager", "Preload fail because hosts is null");
                } else {
                    DnsManager dnsExecutor = DnsManager.getInstance();
                    // Preloading runs asynchronously as one AnalysisTask over all the hosts.
                    AnalysisTask task = new AnalysisTask(manager, hosts);
                    dnsExecutor.executor.submit(task);
                }
            }
        }
    }

    public final List<String> resolveHost(String str) {
        if (!this.initialized.get()) {
            throw new IllegalStateException("HttpDns is not initialized, call HttpDns.getInstance().init() first.");
        }
        validateHost(str);
        AnalysisHost manager;
        // The manager reference is read under the same lock that init holds.
        synchronized (this) {
            manager = this.dnsManager;
        }
        Objects.requireNonNull(manager);
        ResourceSource source = ResourceSource.ANALYSIS;
        if (str != null) {
            boolean resolveFlag = manager.modeAnalysisFirst;
            DnsRecord cached = manager.taskManager.entries.get(str);
            if (cached != null) {
                // deadline serves as the query time in milliseconds and interval as the TTL in
                // seconds. With a TTL of 60, a record is state 1 (fresh) until 45 000 ms after the
                // query, state 2 (due for refresh) until 60 000 ms, and state 3 (expired) after
                // that.
                long queryTime = cached.deadline;
                long ttl = cached.interval;
                // A cached entry is fresh for 75% of its TTL, then due for refresh, and expired after the full TTL.
                long refreshTime = ttl * 750L + queryTime;
                long currentTimeMillis = System.currentTimeMillis();
                int state;
                if (1000L * ttl + queryTime > currentTimeMillis) {
                    if (refreshTime <= currentTimeMillis) {
                        state = 2;
                    } else {
                        state = 1;
                    }
                } else {
                    state = 3;
                }
                // A stale or expired record is still returned below; the refresh only updates the
                // cache for later calls.
                if (state == 2 || state == 3) {
                    synchronized (manager.lock) {
                        Logger.Companion.d("DnsManager",
                                "The host: " + str + " cache is need update at thread " + Thread.currentThread().getName());
                        // pendingKeys is checked and updated under manager.lock, so another thread
                        // cannot queue a second refresh for a host that is already pending.
                        if (!manager.pendingKeys.contains(str)) {
                            Logger.Companion.d("DnsManager",
                                    "The host: " + str + " addon refreshing host list at thread "
                                    + Thread.currentThread().getName() + ", wait for execute.");
                            manager.pendingKeys.add(str);
                            DnsManager dnsExecutor = DnsManager.getInstance();
                            DeferredCardLoader task = new DeferredCardLoader(manager, resolveFlag, str);
                            dnsExecutor.executor.submit(task);
                        } else {
                            Logger.Companion.d("DnsManager",
                                    "The host: " + str + " is refreshing cache, can do noting at current thread.");
                        }
                    }
                }
                Logger.Companion.d("DnsManager", "The host: " + str + " result from cache. ");
                manager.handleTask(source, cached);
                return cached.tags;
            }
            // On a cache miss the record is built on the calling thread, cached, and its tags
            // returned.
            DnsRecord record = manager.createTask(resolveFlag, str);
            if (record != null) {
                manager.taskManager.addTasks(Collections.singletonList(record));
                manager.handleTask(source, record);
                return record.tags;
            }
        }
        // A null host, or a miss that yields no record, gives an empty list.
        return Collections.emptyList();
    }
}
