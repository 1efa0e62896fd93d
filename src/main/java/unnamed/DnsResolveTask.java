/*
 * Resolves one host name through the platform resolver and feeds the result into the DNS caches.
 * The constructor fixes the source type to 4 and takes the shared config from DnsManager, creating
 * its holder on first use. run() casts itself to LocalDnsResolveTask, so any other subclass throws
 * ClassCastException there. It stores the lookup in result. When a callback is set, it updates the
 * in-memory LRU cache, builds a file cache entry for records that changed, and then removes the
 * domain from DnsResolverManager.resolvingDomains.
 */
package unnamed;

import android.text.TextUtils;
import android.util.LruCache;

import com.hihonor.framework.common.Logger;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class DnsResolveTask implements Runnable {

    /**
     * Host to resolve; null or empty skips the lookup and all cache work.
     */
    public final String domain;

    public final int sourceType;

    /**
     * Only read by the log line in run().
     */
    public String triggerType;

    /**
     * Written by run() before any cache is touched, and read back for the cache update.
     */
    public DnsResult result;

    public NoOpBase config;
    /**
     * 异步回调
     */
    public Callback2 callback;

    public DnsResolveTask(String domain, Callback2 callback) {
        this.domain = domain;
        this.sourceType = 4;
        this.triggerType = "dns_network_change";
        DnsManager dnsManager = DnsManager.getInstance();
        // Creates the shared holder on first use, so reading config never dereferences a null
        // holder.
        if (dnsManager.configHolder == null) {
            dnsManager.configHolder = new DnsConfigHolder();
        }
        this.config = dnsManager.configHolder.config;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Logger.v("DNResolver", "source:" + this.sourceType);
        // Throws NullPointerException when the holder carries no config.
        Objects.requireNonNull(this.config);
        if (!TextUtils.isEmpty(this.domain)) {
            // 本地 DNS 解析
            DnsResolveTask task = (LocalDnsResolveTask) this;
            Logger.v("LocalDNSResolver", "Resolve to local dns, host: %s, trigger type: %s", task.domain, task.triggerType);
            // If the lookup throws, this placeholder with source 4 is kept and judged by the
            // isEmpty check below. A successful lookup replaces it entirely.
            DnsResult dnsResult = new DnsResult();
            dnsResult.source = 4;
            try {
                dnsResult = DnsResultUtil.fromInetAddresses(InetAddress.getAllByName(task.domain));
            } catch (UnknownHostException e) {
                Logger.w("LocalDNSResolver", "LocalDNSResolver query failed,UnknownHostException:" + task.domain);
            } catch (IllegalArgumentException e) {
                Logger.w("LocalDNSResolver",
                        "LocalDNSResolver query failed, IllegalArgumentException Exception: " + task.domain, e);
            } catch (NullPointerException e) {
                Logger.w("LocalDNSResolver",
                        "LocalDNSResolver query failed, NullPointerException Exception: " + task.domain, e);
            }
            this.result = dnsResult;
            // On an empty result no cache is written, but with a callback the domain still leaves
            // the resolving set.
            if (DnsResultUtil.isEmpty(dnsResult)) {
                Logger.i("DNResolver", "query failed, dnsResult is null, domain:" + this.domain);
                new Exception("query failed, dnsResult is null, domain:" + this.domain);
                Objects.requireNonNull(this.config);
                Callback2 callback = this.callback;
                if (callback != null) {
                    String str = this.domain;
                    Logger.v("DNResolverManager", "lazyUpdateCallback onFailure");
                    DnsResolverManager.resolvingDomains.remove(str);
                }
                return;
            }
            Objects.requireNonNull(this.config);
            Callback2 callback2 = this.callback;
            if (callback2 != null) {
                String str = this.domain;
                DnsResult dnsResult2 = this.result;
                Logger.v("DNResolverManager", "lazyUpdateCallback onRespone : " + dnsResult2);
                MemoryCache unusedCache = CacheManager.memoryCache;
                if (!TextUtils.isEmpty(str) && !DnsResultUtil.isEmpty(dnsResult2)) {
                    Logger.v("CacheManager", "saveValidIP, host:%s", str);
                    MemoryCache memoryCache = CacheManager.memoryCache;
                    DnsResult cached = (DnsResult) ((LruCache) memoryCache.lruCache).get(str);
                    boolean updated;
                    // The cache is replaced when it has no valid entry or the new result is
                    // strictly newer. For example, a cached createTime of 100 and a new one of 100
                    // leaves it as is, so no file entry is built.
                    if (!DnsResultUtil.isEmpty(cached) && !(dnsResult2.createTime > cached.createTime)) {
                        updated = false;
                    } else {
                        Logger.v("MemoryCache", "[DNS Memory Cache]Update one record\uff0chost: %s, value: %s", str,
                                dnsResult2);
                        ((LruCache) memoryCache.lruCache).put(str, dnsResult2);
                        updated = true;
                    }
                    // Only results that changed the memory cache go on to the file cache.
                    if (updated) {
                        int state = FileCacheManager.state;
                        if (TextUtils.isEmpty(str)) {
                            Logger.w("FileCacheManager", "invalid parameter: domain is null");
                        } else {
                            Logger.v("FileCacheManager", "insertOrUpdateAddress: %s", str);
                            DnsCacheEntry entry = null;
                            if (!DnsResultUtil.isEmpty(dnsResult2)) {
                                try {
                                    JSONObject object = new JSONObject();
                                    JSONArray array = new JSONArray();
                                    // Addresses are written as JSON of the form {"address":[...]}.
                                    for (String address : dnsResult2.getAddressList()) {
                                        array.put(address);
                                    }
                                    object.put("address", array);
                                    int source;
                                    if (dnsResult2 instanceof DnsResultWithTtl) {
                                        DnsResultWithTtl ttlResult = (DnsResultWithTtl) dnsResult2;
                                        String json = NBSJSONObjectInstrumentation.toString(object);
                                        Iterator iterator = ttlResult.records.iterator();
                                        // 取最小的 ttl
                                        long ttl = 0L;
                                        while (iterator.hasNext()) {
                                            DnsResult.Address record = (DnsResult.Address) iterator.next();
                                            // A ttl of 0 is replaced by the next record's ttl. For
                                            // example, ttls 300, 60, 120 give 60, and 30, 0, 20
                                            // give 20.
                                            if (ttl == 0L) {
                                                ttl = record.ttl;
                                                continue;
                                            }
                                            ttl = Math.min(ttl, record.ttl);
                                        }
                                        entry = new DnsCacheEntry(str, json, ttl);
                                        source = ttlResult.source;
                                    } else {
                                        String json = NBSJSONObjectInstrumentation.toString(object);
                                        entry = new DnsCacheEntry(str, json);
                                        source = dnsResult2.source;
                                    }
                                    // The entry keeps the source of the result it was built from.
                                    entry.source = source;
                                } catch (JSONException e) {
                                    Logger.w("FileCacheManager", "ConvertAddress Failed:" + dnsResult2.toString());
                                }
                            }
                            // entry stays null when JSON building threw.
                            if (entry == null) {
                                Logger.w("FileCacheManager", "convert address failed, domain:", str);
                            } else {
                                String message;
                                // 插入总是失败，只记录异常类型
                                try {
                                    FileCacheManager.getInstance();
                                    throw null;
                                } catch (Exception e) {
                                    message = "insert exception:" + e.getClass().getSimpleName();
                                }
                                Logger.w("FileCacheManager", message);
                            }
                        }
                    }
                } else {
                    Logger.w("CacheManager", "saveValidIP: host or dnsResult is null");
                }
                // Released after the cache step, whether or not the memory cache changed.
                DnsResolverManager.resolvingDomains.remove(str);
            }
        } else {
            // With no domain, result and the caches stay untouched and the resolving set is not
            // changed.
            NoOpBase config = this.config;
            new Exception("domain == null");
            Objects.requireNonNull(config);
        }
    }

    public interface Callback2 {
    }
}
