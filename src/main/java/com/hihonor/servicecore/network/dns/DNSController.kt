/*
 * Resolves hostnames to IP lists through HttpDns and caches each host's list as JSON in an MMKV
 * store, along with a per-host time of the last successful fetch. getIpByHostName reads the cache
 * first. On a miss it blocks under firstRequestLock to fetch. On a hit it returns the cached list
 * and may start an IO coroutine that refetches under refreshLock once the refresh interval has
 * passed. Fetched lists are checked against rules loaded from a second MMKV store, which swap
 * invalid addresses for configured backups and report each swap. If the remote lookup yields
 * nothing, shuffled default IPv4 addresses from the rules are returned without being cached.
 */
package com.hihonor.servicecore.network.dns

import com.hihonor.servicecore.network.bean.DnsRuleConfigBean
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.TrackManagerImpl
import unnamed.HttpDns

/**
 * HttpDNS 控制控制类
 */
object DNSController {
    // DNS 域名 IP 缓存文件
    private const val DNS_HOST_NAME_CACHE_FILE = "dns_host_name_cache_file"
    /**
     * Prefix of the timestamp key, stored as "lastRefreshTime-<hostname>" in milliseconds.
     */
    private const val LAST_REFRESH_TIME = "lastRefreshTime"

    // host 的 IP 拼成一个 List 以 JSON 形式 进行保存  key 为 hostname
    private val dnsMmkv: MMKV = MMKV.mmkvWithID(DNS_HOST_NAME_CACHE_FILE)

    // 刷新缓存内域名IP时的锁
    private val refreshLock = Any()

    // 冷启动时 首次请求域名Lock
    private val firstRequestLock = Any()

    // DNS 规则配置
    private var dnsRuleConfig: Map<String, DnsRuleConfigBean>? = null

    private const val TAG = "DNSController"

    // IPV6 标识
    private const val IPV6_FLAG = ":"

    // DNS 刷新默认间隔时间 单位小时
    private const val DEFAULT_DNS_REFRESH_TIME: Int = 24

    // 1小时毫秒数
    private const val ONE_HOUR_MILLIS = 3600000

    /**
     * DNS 刷新时间 单位毫秒
     */
    private val dnsRefreshInterval: Int by lazy {
        // Evaluated once per process; the stored value is a string of hours, and a missing or
        // non-numeric value falls back to 24.
        val sp = MMKV.mmkvWithID("DNS_CONFIG_FILE")
        val dnsRefreshTime = sp.decodeString("dns_cache_refresh_interval")?.toIntOrNull()
            ?: DEFAULT_DNS_REFRESH_TIME
        Logger.i(TAG, "dnsRefreshInterval = $dnsRefreshTime")
        // For example, the default 24 hours gives 24 * 3600000 = 86400000 ms.
        dnsRefreshTime * ONE_HOUR_MILLIS
    }

    /**
     * 校验invalidIps是否包含此ip，如果包含，则用配置文件里的默认ip替代。
     */
    private fun checkIpInvalid(hostname: String, ipList: List<String>): List<String> {
        // Replacements go into a copy, so the caller's list is never modified; with no rule for
        // the host the original list is returned.
        val newIpList = ArrayList(ipList)
        Logger.d(TAG, "checkIpInvalid start newIpList==$newIpList ")
        val dnsRuleConfig = getDNSRuleConfig()
        if (dnsRuleConfig != null) {
            val dnsRuleConfigBean = dnsRuleConfig[hostname] ?: return ipList
            // The counters hand out backups in order: the first invalid IPv4 gets defaultIpv4[0]
            // and the second gets defaultIpv4[1]. Once the backups run out, the invalid address
            // stays in place.
            var ipv4Count = 0
            var ipv6Count = 0
            for (i in newIpList.indices) {
                val ip = newIpList[i]
                // compareInvalidIps相同则该IP为无效IP
                if (!compareInvalidIps(dnsRuleConfigBean.invalidIp, ip)) {
                    continue
                }
                // 如果是ipv6
                if (ip.contains(IPV6_FLAG)) {
                    // The counter only advances when a backup was actually applied.
                    dnsRuleConfigBean.defaultIpv6?.getOrNull(ipv6Count)?.let { backupIp ->
                        newIpList[i] = backupIp
                        ipv6Count += 1
                        trackEvent(hostname, backupIp, ip)
                    }
                    Logger.d(TAG, "checkIpInvalid isIpV6Address==$newIpList ")
                } else {
                    dnsRuleConfigBean.defaultIpv4?.getOrNull(ipv4Count)?.let { backupIp ->
                        newIpList[i] = backupIp
                        ipv4Count += 1
                        trackEvent(hostname, backupIp, ip)
                    }
                    Logger.d(TAG, "checkIpInvalid isIpV4Address==$newIpList ")
                }
            }
            Logger.d(TAG, "checkIpInvalid end newIpList==$newIpList ")
            return newIpList
        } else {
            return ipList
        }
    }

    /**
     * ip 是否在 invalidIpList 中，带 * 的规则按前两段比较
     */
    private fun compareInvalidIps(invalidIpList: List<String>?, ip: String): Boolean {
        Logger.i(TAG, "compareInvalidIps called")
        // A wildcard rule such as "10.1.*.*" matches any IP starting with "10.1". Other rules need
        // exact equality. IPv6 addresses have no dots, so only exact rules can match them. A null
        // list matches nothing.
        invalidIpList?.forEach { invalidIp ->
            if (invalidIp.contains("*") && getFirstTwoSegments(invalidIp) != null && getFirstTwoSegments(invalidIp) == getFirstTwoSegments(ip)) {
                return true
            }
            if (invalidIp == ip) {
                return true
            }
        }
        return false
    }

    /**
     * 从HttpDNS远端获取域名HostName对应的IPs 并进行MMKV缓存
     *
     * @param hostname HostName
     * @return IpList
     */
    private fun getRemoteIp(hostname: String): List<String> {
        // A resolver exception is handled the same as an empty answer.
        var insertIps: List<String> = try {
            HttpDns.SingletonHolder.instance.resolveHost(hostname)
        } catch (e: Exception) {
            Logger.d(TAG, "HttpDns lookupIps called failed. Exception: ${e.message}")
            emptyList()
        }
        if (insertIps.isEmpty()) {
            // 远端未获取到 IP, 使用取默认的ip
            val dnsRuleConfig = getDNSRuleConfig()
            if (dnsRuleConfig == null) {
                return emptyList()
            }
            // In the fallback case only IPv4 defaults are used, shuffled on each call. Nothing is
            // written to MMKV, so the host is fetched again on the next call.
            insertIps = dnsRuleConfig[hostname]?.defaultIpv4?.toMutableList()?.apply {
                shuffle()
            } ?: emptyList()
        } else {
            insertIps = checkIpInvalid(hostname, insertIps)
            // If serialization fails, an empty string is stored, which later reads treat as a
            // cache miss.
            val valueList = try {
                MoshiUtils.getAdapter<List<String>>(
                    Types.newParameterizedType(List::class.java, String::class.java)
                ).toJson(insertIps) ?: ""
            } catch (e: Exception) {
                LogUtils.e("toJson,error Exception!$e")
                ""
            }
            dnsMmkv.encode(hostname, valueList)
            // The timestamp is written only after a non-empty remote answer, and it is what
            // isNeedRefresh compares against.
            dnsMmkv.encode("$LAST_REFRESH_TIME-$hostname", System.currentTimeMillis())
            Logger.i(TAG, "getRemoteIp called, insertIps size = ${insertIps.size}")
        }
        return insertIps
    }

    /**
     * 刷新域名IPs
     * @param hostname HostName
     * @param cacheIps 缓存中的IP列表，仅用于日志输出是否为空
     */
    private fun refreshHostIps(hostname: String, cacheIps: List<String>? = null) {
        // This cheap check avoids launching a coroutine while the cache is fresh. The check is
        // repeated inside the lock, so callers queued behind a running refresh skip the fetch once
        // it has updated the timestamp.
        if (!isNeedRefresh(hostname)) {
            return
        }
        Logger.i(TAG, "refreshHostIps called")
        // A new scope is created on each call and the job is not kept; the fetched result only
        // updates the cache, since the caller already has the cached list.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            synchronized(refreshLock) {
                if (isNeedRefresh(hostname)) {
                    Logger.i(
                        TAG,
                        "refreshHostIps: start refresh hostname : $hostname in mmkv, ips = ${cacheIps == null}"
                    )
                    getRemoteIp(hostname)
                }
            }
        }
    }

    /**
     * 需同步获取域名对应IP
     * @param hostname HostName
     * @return IpList
     */
    private fun firstIpSync(hostname: String): List<String> {
        synchronized(firstRequestLock) {
            // The cache is re-read inside the lock, so threads waiting behind the first fetch use
            // what it stored instead of fetching again, unless it fell back to uncached defaults.
            val cacheIpString = dnsMmkv.decodeString(hostname, "")
            Logger.i(TAG, "firstIpSync called, cacheIps = ${cacheIpString?.length}")
            return if (cacheIpString.isNullOrEmpty()) {
                getRemoteIp(hostname)
            } else {
                MoshiUtils.fromJson<List<String>>(
                    cacheIpString,
                    Types.newParameterizedType(List::class.java, String::class.java)
                ) ?: mutableListOf()
            }
        }
    }

    /**
     * Only a non-empty map is memoized. A missing key returns null, and a null or empty parse
     * returns an empty map; both are read again on the next call.
     */
    private fun getDNSRuleConfig(): Map<String, DnsRuleConfigBean>? {
        if (dnsRuleConfig != null) {
            return dnsRuleConfig
        }
        val sp = MMKV.mmkvWithID("DNS_CONFIG_FILE")
        val dnsRuleConfigStr = sp.decodeString("dns_rule", null)
        Logger.d(TAG, "dnsRuleConfig = %s", dnsRuleConfigStr)
        val dnsRuleConfigMap = if (dnsRuleConfigStr != null) {
            MoshiUtils.fromJson<Map<String, DnsRuleConfigBean>>(dnsRuleConfigStr,
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    DnsRuleConfigBean::class.java)).orEmpty()
        } else {
            null
        }
        // 只缓存非空的规则配置
        if (!dnsRuleConfigMap.isNullOrEmpty()) {
            dnsRuleConfig = dnsRuleConfigMap
        }
        return dnsRuleConfigMap
    }

    // 取 IP 的前两段，如 "10.1"，不足两段返回 null
    private fun getFirstTwoSegments(ip: String): String? {
        val segments = ip.split(".")
        return if (segments.size >= 2) {
            "${segments[0]}.${segments[1]}"
        } else {
            null
        }
    }

    // 时间被回拨或超过刷新间隔时需要刷新
    private fun isNeedRefresh(hostname: String): Boolean {
        // MMKV returns 0 for a missing key, so a host that was never fetched always needs a
        // refresh. A negative elapsed time means the clock was set back before the stored time.
        val elapsed = System.currentTimeMillis() - dnsMmkv.decodeLong("$LAST_REFRESH_TIME-$hostname")
        return elapsed < 0L || elapsed > dnsRefreshInterval
    }

    /**
     * 获取域名对应IP
     *
     * @param hostname 域名地址
     * @return 域名IP集合
     */
    fun getIpByHostName(hostname: String): List<String>? {
        var insertIps: List<String>?
        val cacheIpString = dnsMmkv.decodeString(hostname, "")
        Logger.i(TAG, "getIpByHostName called, cacheIps = ${cacheIpString?.length}")
        // An empty stored string counts as a miss, the same as no entry.
        if (cacheIpString.isNullOrEmpty()) {
            // 第一次进入应用没有主域名IP缓存时，同步获取第一个主域名进行使用
            insertIps = firstIpSync(hostname)
        } else {
            // A null parse result becomes an empty list, which is still returned while the refresh
            // check runs; every path returns a non-null list.
            insertIps = MoshiUtils.fromJson<List<String>>(cacheIpString,
                Types.newParameterizedType(List::class.java, String::class.java))
                ?: mutableListOf()
            // 如果有缓存IP，则刷新缓存IP
            refreshHostIps(hostname, insertIps)
        }

        return insertIps
    }

    /**
     * 上报DNS响应无效IP链路
     */
    private fun trackEvent(hostname: String, backupIp: String, invalidIp: String) {
        // A linked map keeps the three fields in insertion order for the report.
        val map = linkedMapOf<String, String>(
            "host" to hostname,
            "backup_ip" to backupIp,
            "invalid_ip" to invalidIp
        )
        TrackManagerImpl.instance.trackEvent(
            1,
            "880602010003",
            map
        )
    }
}
