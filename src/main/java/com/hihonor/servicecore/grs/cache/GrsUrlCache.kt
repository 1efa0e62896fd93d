/*
 * Keeps one shared in-memory tree of GRS urls, nested as app name, then service, then country
 * code, then root name, and copies it to shared preferences. setValueInCache is the only writer:
 * under a lock it adds the request's url at the first level missing from the tree, serializes that
 * app's branch, and saves it when the locally stored root url is absent or differs from the
 * request's url. The private set helpers each insert one level of the tree. Callers reach the
 * single instance through getInstance.
 */
package com.hihonor.servicecore.grs.cache

import android.content.Context
import com.hihonor.servicecore.grs.domain.model.AppInfo
import com.hihonor.servicecore.grs.domain.model.CountryInfo
import com.hihonor.servicecore.grs.domain.model.GrsRequestInfo
import com.hihonor.servicecore.grs.domain.model.RootInfo
import com.hihonor.servicecore.grs.domain.model.ServiceInfo
import com.hihonor.servicecore.grs.domain.model.toAppJson
import com.hihonor.servicecore.grs.prestation.manager.GrsLocalDataService
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import java.util.concurrent.locks.ReentrantLock

/**
 * In-memory cache of GRS urls per app, service, country and root.
 * GrsUrlCache.
 */
class GrsUrlCache {

    /**
     * A fair lock, so waiting threads get it in arrival order. Only setValueInCache takes it; the
     * private setters rely on being called from inside it.
     */
    private val reentrantLock = ReentrantLock(true)

    // cache grs data
    private val cacheSdKMap: MutableMap<String, AppInfo> by lazy { linkedMapOf() }

    /**
     * Returns the live map, not a copy, so what callers read or change is the same tree that
     * setValueInCache fills.
     */
    fun getCacheMap(): MutableMap<String, AppInfo> {
        return cacheSdKMap
    }

    private fun setAppBean(appName: String, info: AppInfo) {
        LogUtils.i("%s setAppBean", "grs_log_console")
        cacheSdKMap[appName] = info
    }

    /**
     * Does nothing if the app or service is not cached. An equal CountryInfo is skipped, an
     * existing list is appended to, and otherwise a new one-element list is attached to the
     * service.
     */
    private fun setCountryBean(appName: String, serviceName: String, info: CountryInfo) {
        LogUtils.i("%s setCountryBean", "grs_log_console")
        val appInfo: AppInfo? = cacheSdKMap[appName]
        val serviceInfo: ServiceInfo? =
            appInfo?.service?.firstOrNull { it.serviceName == serviceName }
        if (serviceInfo?.countryBean?.contains(info) == true) {
            LogUtils.i("%s cache country info is not null,contains", "grs_log_console")
            return
        }
        val countryBeans = serviceInfo?.countryBean
        if (countryBeans != null) {
            countryBeans.add(info)
            return
        }
        val list = mutableListOf(info)
        serviceInfo?.countryBean = list
        serviceInfo?.serviceName = serviceName
    }

    /**
     * Roots match by name only. If the named root already exists, its stored url stays as it is
     * and the new info is dropped.
     */
    private fun setRootInfoBean(
        appName: String, serviceName: String, info: RootInfo,
        countryCode: String, rootName: String
    ) {
        LogUtils.i("%s setRootInfoBean", "grs_log_console")
        val appInfo: AppInfo? = cacheSdKMap[appName]
        val serviceInfo: ServiceInfo? =
            appInfo?.service?.firstOrNull { it.serviceName == serviceName }
        val countryInfo: CountryInfo? =
            serviceInfo?.countryBean?.firstOrNull { it.country == countryCode }
        val rootInfo: RootInfo? = countryInfo?.rootInfo?.firstOrNull { rootName == it.root }

        if (rootInfo != null) {
            LogUtils.i("cache root info is not null,contain root")
            return
        }
        val rootInfos = countryInfo?.rootInfo
        if (rootInfos != null) {
            rootInfos.add(info)
            return
        }
        val list = mutableListOf(info)
        countryInfo?.rootInfo = list
        countryInfo?.country = countryCode
    }

    /**
     * The duplicate check uses ServiceInfo equality. If the app itself is missing, the safe calls
     * make this a no-op.
     */
    private fun setServiceBean(appName: String, info: ServiceInfo) {
        LogUtils.i("%s setServiceBean", "grs_log_console")
        val appInfo: AppInfo? = cacheSdKMap[appName]
        if (appInfo?.service?.contains(info) == true) {
            LogUtils.i("%s setServiceBean contains", "grs_log_console")
            return
        }
        val services = cacheSdKMap[appName]?.service
        if (services != null) {
            services.add(info)
            return
        }
        val list = mutableListOf(info)
        cacheSdKMap[appName]?.service = list
    }

    /**
     * set value in cacheMap.
     */
    fun setValueInCache(context: Context, grsRequestInfo: GrsRequestInfo) {
        // The lock is taken inside the try, after a log call, so the finally block must check
        // whether it is held before unlocking.
        try {
            LogUtils.i("%s GrsManagerService---------->setValueInCache", "grs_log_console")
            reentrantLock.lock()
            LogUtils.d(
                "%s GrsManagerService---------->setValueInCache reentrantLock",
                "grs_log_console"
            )
            // A complete root-country-service-app chain is built up front from the request. Only
            // the piece matching the first missing level is inserted below.
            val countryBeans = mutableListOf<CountryInfo>()
            val rootInfos = mutableListOf<RootInfo>()
            val appInfo = getCacheMap()[grsRequestInfo.appName]

            val rootInfo = RootInfo(grsRequestInfo.sdkUrl, grsRequestInfo.rootName)
            rootInfos.add(rootInfo)

            val countryInfo = CountryInfo(
                country = grsRequestInfo.countryCode,
                rootInfo = rootInfos
            )
            countryBeans.add(countryInfo)

            val serviceInfo = ServiceInfo(grsRequestInfo.serviceName, countryBeans)
            val newInfo = AppInfo()
            newInfo.appName = grsRequestInfo.appName
            val newServices = newInfo.service
            if (newServices != null) {
                newServices.add(serviceInfo)
            } else {
                newInfo.service = mutableListOf(serviceInfo)
            }
            // Walks the existing tree by service name, then country code, then root name. Each
            // lookup is null once a level is missing.
            val appBean =
                appInfo?.service?.firstOrNull { grsRequestInfo.serviceName == it.serviceName }
            val countryBean =
                appBean?.countryBean?.firstOrNull { grsRequestInfo.countryCode == it.country }
            val rootBean =
                countryBean?.rootInfo?.firstOrNull { it.root == grsRequestInfo.rootName }
            // Example: the cache has app a, service s, country X and root r1, and the request is
            // for root r2. The app, service and country are found but the root is not, so
            // RootInfo(sdkUrl, r2) is appended to X's list. If all four levels exist, the cache is
            // left unchanged.
            if (appInfo == null) {
                setAppBean(grsRequestInfo.appName, newInfo)
            } else if (appBean == null) {
                setServiceBean(grsRequestInfo.appName, serviceInfo)
            } else if (countryBean == null) {
                setCountryBean(grsRequestInfo.appName, grsRequestInfo.serviceName, countryInfo)
            } else if (rootBean == null) {
                setRootInfoBean(
                    grsRequestInfo.appName, grsRequestInfo.serviceName,
                    rootInfo, grsRequestInfo.countryCode, grsRequestInfo.rootName
                )
            }

            // Compare local data
            val cacheRootAppJson = toAppJson(grsRequestInfo.appName, cacheSdKMap)
            LogUtils.i(
                "%s setValueInCache service map service size:%s", "grs_log_console",
                cacheSdKMap[grsRequestInfo.appName]?.service?.size
            )
            // Reads the url stored locally for this exact app, service, country and root, so it
            // can be compared with the request's url.
            val cacheRootAppLocalJson =
                GrsLocalDataService(context).getLocalCacheRootUrl(
                    grsRequestInfo.appName,
                    grsRequestInfo.serviceName,
                    grsRequestInfo.countryCode,
                    grsRequestInfo.rootName
                )
            LogUtils.d(
                "%s load local url=%s", "grs_log_console",
                cacheRootAppLocalJson
            )
            // The app's whole branch is saved under its app name when no local url exists or it
            // differs from sdkUrl, and the JSON is not blank. Repeating the same url writes
            // nothing.
            if ((cacheRootAppLocalJson.isNullOrBlank() || cacheRootAppLocalJson != grsRequestInfo.sdkUrl) &&
                cacheRootAppJson.isNotBlank()) {
                // write sp
                SPUtils.save(
                    context, "grs_local_cache_sp",
                    grsRequestInfo.appName, cacheRootAppJson
                )
                LogUtils.i("%s setValueInCache is success cacheMap", "grs_log_console")
            }
            LogUtils.d(
                "%s setValueInCache to reentrantLock unlock",
                "grs_log_console"
            )
        } catch (e: Exception) {
            // Failures are only logged. The caller gets no signal, and the cache may already hold
            // a partial update.
            LogUtils.e("%s cache exception:%s", "grs_log_console", e.message)
        } finally {
            // Without this check, an exception thrown before lock() would make unlock() throw
            // IllegalMonitorStateException from the finally block.
            if (reentrantLock.isHeldByCurrentThread) {
                reentrantLock.unlock()
            }
        }
    }

    /**
     * The instance is created when Helper is first accessed, which the JVM does once under class
     * initialization.
     */
    object Helper {
        val instance = GrsUrlCache()
    }

    companion object {

        /**
         * 获取 GrsUrlCache 的单例
         */
        fun getInstance(): GrsUrlCache {
            return Helper.instance
        }
    }
}
