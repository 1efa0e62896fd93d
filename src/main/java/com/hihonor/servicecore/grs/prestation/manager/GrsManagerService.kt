/*
 * Resolves a service address for a request by walking an in-memory cache keyed by app, service,
 * country and root, and falls back to locally stored data when any level is missing. Construction
 * first sets up the shared GrsInit instance and, for a non-blank virtual app name, the
 * GrsVirtuallyInit instance, each only if none exists yet. Every cache miss also calls
 * getUrlForCache, which fetches the address through GrsUserCase and stores it in GrsUrlCache, so a
 * later call for the same request can hit the cache. getCacheUrl, getCountryUrl and getRootUrl
 * each handle one level of the walk and share the same fallback.
 */
package com.hihonor.servicecore.grs.prestation.manager

import android.content.Context
import com.hihonor.servicecore.grs.cache.GrsUrlCache
import com.hihonor.servicecore.grs.domain.model.CountryInfo
import com.hihonor.servicecore.grs.domain.model.GrsRequestInfo
import com.hihonor.servicecore.grs.domain.model.RootInfo
import com.hihonor.servicecore.grs.domain.model.ServiceInfo
import com.hihonor.servicecore.grs.domain.usecase.GrsUserCase
import com.hihonor.servicecore.grs.impl.GrsRepositoryImpl
import com.hihonor.servicecore.grs.init.GrsInit
import com.hihonor.servicecore.grs.init.GrsVirtuallyInit
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GrsManagerService constructor(
    private val context: Context,
    private val appNameApplication: String? = null,
    private val appVirtuallyApplication: String? = null
) {

    /**
     * Built on first use, so the repository is created only when a cache miss needs a fetch.
     */
    private val grsUserCase: GrsUserCase by lazy {
        GrsUserCase(GrsRepositoryImpl())
    }

    init {
        if (null == GrsInit.getInstance().getGrsInstance()) {
            GrsInit.getInstance().initGrs(context, appNameApplication)
            LogUtils.i("%s grsInit getInstance is null", "grs_log_console")
        } else {
            LogUtils.d("%s grsInit getInstance is not null", "grs_log_console")
        }

        // The virtual instance is set up only when none exists and appVirtuallyApplication is
        // non-null and not blank; in every other case, including a null or blank name, the else
        // branch logs and nothing is initialised.
        if (null == GrsVirtuallyInit.getInstance()
                .getGrsInstance() && appVirtuallyApplication != null &&
            appVirtuallyApplication.isNotBlank()
        ) {
            GrsVirtuallyInit.getInstance().initGrs(context)
            LogUtils.i("%s GrsVirtuallyInit getInstance is null", "grs_log_console")
        } else {
            LogUtils.d("%s GrsVirtuallyInit getInstance is not null", "grs_log_console")
        }
    }

    /*
     * 请求并缓存服务的地址
     */
    private fun getUrlForCache(context: Context, info: GrsRequestInfo) {
        LogUtils.d(
            "%s getUrlForCache serviceName=${info.serviceName},root=${info.rootName}",
            "grs_log_console"
        )
        // This fetch runs on the caller's thread before anything is returned, so each cache miss
        // in getCacheUrl waits for it.
        val url = grsUserCase.getSyncSdkUrl(
            info.appName, info.serviceName,
            info.rootName
        )
        LogUtils.d(
            "%s getUrlForCache serviceName=${info.serviceName},root=${info.rootName}" +
                " url=${url}", "grs_log_console"
        )
        // The fetched value is written into the request object itself, because setValueInCache
        // receives the whole request rather than the url.
        info.sdkUrl = url
        // Only the cache write goes to the IO dispatcher; a null url is never cached, so the next
        // call for the same request misses again and fetches again.
        CoroutineScope(Dispatchers.IO).launch {
            url?.let {
                GrsUrlCache.getInstance().setValueInCache(context, info)
            }
        }
    }

    /**
     * Returns the cached root address. On a miss at any level it returns the local value, which
     * comes from getLocalCacheRootUrl or else loadJsonData, while getUrlForCache fills the cache
     * for later calls. Any exception gives "".
     */
    fun getCacheUrl(grsRequestInfo: GrsRequestInfo): String {
        try {
            var cacheUrl: String? = null
            var result: String? = null
            // 获取应用对应的缓存信息
            val appBean = GrsUrlCache.getInstance().getCacheMap()[grsRequestInfo.appName]
            if (appBean == null) {
                LogUtils.d("%s GrsManagerService---------->appBean is null", "grs_log_console")
                cacheUrl =
                    GrsLocalDataService(context).getLocalCacheRootUrl(
                        grsRequestInfo.appName,
                        grsRequestInfo.serviceName,
                        grsRequestInfo.countryCode,
                        grsRequestInfo.rootName
                    )
                // The freshly fetched url is not returned here; this call only warms the cache,
                // and the local value found above is the result.
                getUrlForCache(context, grsRequestInfo)

                // loadJsonData, which reads from filePath, is tried only when the local cache has
                // nothing for this app, service, country and root.
                if (cacheUrl == null) {
                    cacheUrl =
                        GrsLocalDataService(context).loadJsonData(
                            grsRequestInfo.serviceName, grsRequestInfo.countryCode,
                            grsRequestInfo.rootName, grsRequestInfo.filePath
                        )
                }
                return cacheUrl
            }
            val serviceBeans = appBean.service
            // Only the first entry whose name equals serviceName is used; a null service list
            // counts as a miss, the same as no match.
            val serviceBean: ServiceInfo? = serviceBeans?.firstOrNull {
                grsRequestInfo.serviceName == it.serviceName
            }
            if (null == serviceBean) {
                LogUtils.d("%s GrsManagerService---------->serviceBean is null", "grs_log_console")
                cacheUrl =
                    GrsLocalDataService(context).getLocalCacheRootUrl(
                        grsRequestInfo.appName,
                        grsRequestInfo.serviceName,
                        grsRequestInfo.countryCode,
                        grsRequestInfo.rootName
                    )
                getUrlForCache(context, grsRequestInfo)
                if (cacheUrl == null) {
                    cacheUrl =
                        GrsLocalDataService(context).loadJsonData(
                            grsRequestInfo.serviceName, grsRequestInfo.countryCode,
                            grsRequestInfo.rootName, grsRequestInfo.filePath
                        )
                }
                return cacheUrl
            }
            var countryBean: CountryInfo? = null
            val countryBeans: MutableList<CountryInfo>? = serviceBean.countryBean
            if (countryBeans != null) {
                // A null country list leaves countryBean null, so getCountryUrl takes its fallback
                // branch.
                countryBean = countryBeans.firstOrNull {
                    grsRequestInfo.countryCode == it.country
                }
            }
            result = getCountryUrl(countryBean, grsRequestInfo)
            return result
        } catch (e: Exception) {
            LogUtils.e("%s GrsManagerService exception:${e.message}, GRS_LOG_CONSOLE")
        }
        // Reached only after an exception, so callers cannot tell a failure apart from an empty
        // cached address.
        return ""
    }

    /**
     * Continues the walk at the country level. A null country uses the same local-then-fetch
     * fallback as getCacheUrl; otherwise the first root whose name equals rootName is passed on to
     * getRootUrl.
     */
    private fun getCountryUrl(countryBean: CountryInfo?, grsRequestInfo: GrsRequestInfo): String {
        var result: String?
        if (null == countryBean) {
            LogUtils.d("%s GrsManagerService---------->countryBean is null", "grs_log_console")
            result =
                GrsLocalDataService(context).getLocalCacheRootUrl(
                    grsRequestInfo.appName,
                    grsRequestInfo.serviceName,
                    grsRequestInfo.countryCode,
                    grsRequestInfo.rootName
                )
            getUrlForCache(context, grsRequestInfo)
            if (result == null) {
                result =
                    GrsLocalDataService(context).loadJsonData(
                        grsRequestInfo.serviceName, grsRequestInfo.countryCode,
                        grsRequestInfo.rootName, grsRequestInfo.filePath
                    )
            }
        } else {
            val rootInfoBeans = countryBean.rootInfo
            var rootBean: RootInfo? = null
            if (rootInfoBeans != null) {
                rootBean = rootInfoBeans.firstOrNull {
                    it.root == grsRequestInfo.rootName
                }
            }
            result = getRootUrl(rootBean, grsRequestInfo)
        }
        return result
    }

    /**
     * Last level of the walk. A matching root ends the search with its stored sdkUrl, and a
     * missing root falls back to local data and starts a fetch.
     */
    private fun getRootUrl(rootInfo: RootInfo?, grsRequestInfo: GrsRequestInfo): String {
        var result: String?
        if (null == rootInfo) {
            LogUtils.d("%s GrsManagerService---------->rootInfo is null", "grs_log_console")
            result = GrsLocalDataService(context).getLocalCacheRootUrl(
                grsRequestInfo.appName,
                grsRequestInfo.serviceName,
                grsRequestInfo.countryCode,
                grsRequestInfo.rootName
            )
            getUrlForCache(context, grsRequestInfo)
            if (result == null) {
                result =
                    GrsLocalDataService(context).loadJsonData(
                        grsRequestInfo.serviceName, grsRequestInfo.countryCode,
                        grsRequestInfo.rootName, grsRequestInfo.filePath
                    )
            }
        } else {
            LogUtils.d(
                "%s GrsManagerService---------->get cache success,url is:%s",
                "grs_log_console", rootInfo.sdkUrl
            )
            // A root entry that exists but has a null sdkUrl gives "" without any fallback or
            // fetch, unlike a missing root.
            result = rootInfo.sdkUrl ?: ""
        }
        return result
    }
}
