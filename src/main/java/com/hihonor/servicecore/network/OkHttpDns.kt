/*
 * Gives OkHttp a custom DNS resolver that picks, per host, between system DNS and HttpDns-based
 * resolution. The strategy string is read once from MMKV when the resolver is built.
 * lookupFirstStage either resolves the host directly or returns null; null happens only under
 * "httpDnsFirst" for a host found among the GrsClient URLs. In that case lookup asks DNSController
 * and falls back to system DNS when no IPs come back. IP strings returned remotely are turned into
 * InetAddress objects by getInetAddresses.
 */
package com.hihonor.servicecore.network

import com.hihonor.framework.network.grs.GrsBaseInfo
import com.hihonor.framework.network.grs.GrsClient
import com.hihonor.servicecore.grs.prestation.manager.GrsLocalDataService
import com.hihonor.servicecore.grs.utils.GrsUtils
import com.hihonor.servicecore.network.dns.DNSController
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.Logger
import com.tencent.mmkv.MMKV
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.AppContext
import unnamed.HttpDns
import java.net.InetAddress
import java.net.UnknownHostException

/**
 *
 * OkHttp dns自定义
 */
internal class OkHttpDns : Dns {
    /**
     * Set only in init, so a change to the stored strategy applies only to resolvers created
     * afterwards.
     */
    private var dnsType: String? = null

    /**
     * This is evaluated once on first access and used only when fetching the GrsClient URLs
     * throws. Its host is the single name then treated as a Grs host.
     */
    private val localGrsUrl: String by lazy {
        val localDate = GrsLocalDataService(innerContext)
        val packageName = AppUtils.packageInfo.packageName
        localDate.loadJsonData(packageName,
            GrsUtils.getGrsCountryCode(AppContext.getContext()), "ROOT")
    }

    /**
     * Holds the last map that synGetGrsUrls returned without throwing. A null or empty map is
     * fetched again on the next call.
     */
    private var grsClientUrlMap: Map<String, String>? = null

    init {
        dnsType = MMKV.mmkvWithID("DNS_CONFIG_FILE").decodeString("dns_type", "httpDnsFirst")
    }
    /**
     * lookup
     */
    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        // A non-null result is returned even if it is empty. For example, the dnsFirst path can
        // give an empty list that never reaches DNSController.
        val it = lookupFirstStage(hostname)
        if (it != null) {
            return it
        }
        try {
            var ips: List<String>?
            try {
                // Any exception is mapped to null so that the system-DNS fallback below handles it
                // the same as an empty answer.
                ips = DNSController.getIpByHostName(hostname)
            } catch (e: Exception) {
                Logger.e(TAG, "getIpByHostSync HTTP_DNS_FIRST Exception:" + e)
                ips = null
            }
            return when {
                ips.isNullOrEmpty() -> {
                    Logger.i(TAG, "HTTP_DNS_FIRST local dnsType :0")
                    getLocalAddresses(hostname)
                }
                else -> {
                    Logger.i(TAG, "HTTP_DNS_FIRST dnsType :1")
                    // An UnknownHostException while converting a returned IP string is not caught
                    // inside this block; it propagates to the outer catch and is rethrown.
                    getInetAddresses(ips)
                }
            }
        } catch (e: UnknownHostException) {
            Logger.e(TAG, "lookUp dns failed UnknownHostException")
            throw e
        } catch (e: Exception) {
            Logger.e(TAG, "lookUp dns failed e:" + e)
            throw e
        }
    }

    /**
     * Returns null when the host should be resolved by HttpDns.
     */
    private fun lookupFirstStage(hostname: String): List<InetAddress>? {
        var it: List<InetAddress>? = null
        try {
            // Any stored value other than the three known strings behaves like "dnsOnly".
            when (dnsType) {
                "dnsOnly" -> {
                    Logger.i(TAG, "DNS_ONLY dnsType :0")
                    it = getLocalAddresses(hostname)
                }
                "httpDnsFirst" -> {
                    // A Grs host leaves the result null, which hands the lookup to DNSController
                    // in lookup.
                    if (!isGrsHostName(hostname)) {
                        Logger.i(TAG, "HTTP_DNS_FIRST local dnsType: 0")
                        it = getLocalAddresses(hostname)
                    }
                }
                "dnsFirst" -> {
                    it = dealDnsFirstSituation(hostname)
                }
                else -> {
                    Logger.i(TAG, "Unknown dnsType :0")
                    it = getLocalAddresses(hostname)
                }
            }
        } catch (e: UnknownHostException) {
            Logger.e(TAG, "lookUp dns failed UnknownHostException")
            throw e
        } catch (e: Exception) {
            Logger.e(TAG, "lookUp dns failed e:" + e)
            throw e
        }
        return it
    }

    /**
     * The local dnsType here is the mock property value and hides the field of the same name.
     */
    private fun dealDnsFirstSituation(hostname: String): List<InetAddress> {
        val dnsType = HonorFrameworkUtils.getSystemPropertyInt(MOCK_DATA_UNKNOWNHOST, 1)
        try {
            when {
                // With the property at 0, the exception skips system DNS entirely. The catch below
                // then runs as if the real lookup had failed.
                dnsType == 0 -> {
                    Logger.i(TAG, "mock unknownHost exception.")
                    throw UnknownHostException()
                }
                else -> {
                    Logger.i(TAG, "DNS_FIRST dnsType :0")
                    return getLocalAddresses(hostname)
                }
            }
        } catch (e: UnknownHostException) {
            // A system DNS failure returns an empty list rather than throwing. Only Grs hosts get
            // a second attempt through HttpDns.
            if (!isGrsHostName(hostname)) {
                Logger.i(TAG, "local dns failed and hostname is not grs host")
                return emptyList()
            }
            var ips: List<String>?
            try {
                ips = HttpDns.SingletonHolder.instance.resolveHost(hostname)
            } catch (ex: Exception) {
                Logger.e(TAG, "getIpByHostSync dealDnsFirstSituation Exception:" + ex)
                ips = null
            }
            return if (ips.isNullOrEmpty()) {
                Logger.i(TAG, "DNS_FIRST ip is null")
                emptyList()
            } else {
                getInetAddresses(ips)
            }
        }
    }

    private fun isGrsHostName(hostname: String): Boolean {
        return try {
            // The cache is filled lazily on the first call. Each later call only scans the cached
            // URL values.
            if (grsClientUrlMap.isNullOrEmpty()) {
                val appName = AppUtils.packageInfo.packageName
                val country = GrsUtils.getGrsCountryCode(innerContext)
                var grsUrlMap: Map<String, String>?
                try {
                    val baseInfo = GrsBaseInfo(innerContext)
                    baseInfo.appName = appName
                    baseInfo.serCountry = country
                    grsUrlMap = GrsClient(innerContext, baseInfo).synGetGrsUrls(appName)
                    grsClientUrlMap = grsUrlMap
                    // The value of the inner try or catch is the result of the whole expression,
                    // so a failed fetch still yields a Boolean from the local URL.
                    verifyUrlMapHasHostName(grsUrlMap, hostname)
                } catch (e: Exception) {
                    Logger.e(TAG, "isGrsHostName getGrsUrls failed e:" + e)
                    val httpUrl = localGrsUrl.toHttpUrlOrNull()
                    httpUrl?.host == hostname
                }
            } else {
                verifyUrlMapHasHostName(grsClientUrlMap, hostname)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "isGrsHostName failed e:" + e)
            false
        }
    }

    private fun verifyUrlMapHasHostName(grsUrlMap: Map<String, String>?, hostname: String): Boolean {
        if (grsUrlMap != null) {
            // Each URL is parsed on every call; values that do not parse as an HttpUrl are skipped
            // instead of failing the check.
            for (url in grsUrlMap.values) {
                val httpUrl = url.toHttpUrlOrNull()
                if (httpUrl?.host == hostname) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 获取本地IP:
     */
    private fun getLocalAddresses(hostname: String): MutableList<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toMutableList()
        } catch (e: NullPointerException) {
            // The NullPointerException is kept as the cause, so callers see only
            // UnknownHostException, which fits this method's declared contract.
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                initCause(e)
            }
        }
    }

    /**
     * 获取远程IP:
     */
    private fun getInetAddresses(ips: List<String>): List<InetAddress> {
        val address: MutableList<InetAddress> = arrayListOf()
        ips.forEach {
            // Returned entries are expected to be IP literals, which InetAddress parses without a
            // network lookup. The addresses keep the order of the input list.
            address.addAll(mutableListOf(*InetAddress.getAllByName(it)))
        }
        Logger.i(TAG, "HTTP_DNS_FIRST dnsType :1")

        return address
    }

    companion object {
        private const val TAG = "OkHttpDns"
    }
}
