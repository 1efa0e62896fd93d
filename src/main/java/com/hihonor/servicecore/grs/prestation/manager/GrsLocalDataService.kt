/*
 * Gives Context-holding callers three ways to look up GRS addresses. getLocalCacheRootUrl parses a
 * cached JSON record read through SPUtils. getLocalAddress and loadJsonData delegate to
 * GrsUserCase backed by GrsRepositoryImpl. The stored context is passed to every lookup, so
 * callers supply only service, country and root details.
 */
package com.hihonor.servicecore.grs.prestation.manager

import android.content.Context
import com.hihonor.servicecore.grs.domain.model.AppInfo
import com.hihonor.servicecore.grs.domain.usecase.GrsUserCase
import com.hihonor.servicecore.grs.impl.GrsRepositoryImpl
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi

class GrsLocalDataService(private val context: Context) {


    /**
     * This is created on the first file-based lookup, so calling only getLocalCacheRootUrl never
     * builds the repository.
     */
    private val grsUserCase: GrsUserCase by lazy {
        GrsUserCase(GrsRepositoryImpl())
    }

    /**
     * get Local Cache RootUrl
     *
     * @param appName appName
     * @param serviceName serviceName
     * @param country country
     * @param root root
     * @param fileCacheName fileCacheName
     */
    fun getLocalCacheRootUrl(
        appName: String,
        serviceName: String,
        country: String,
        root: String,
        fileCacheName: String? = null
    ): String? {
        // A null or empty fileCacheName uses the default store, which both clearGrs methods delete
        // appName from. The record inside the store is keyed by appName.
        var cacheName = "grs_local_cache_sp"
        if (!fileCacheName.isNullOrEmpty()) {
            cacheName = fileCacheName
        }
        LogUtils.i("%s getLocalCacheRootUrl", "grs_log_console")
        try {
            val spStr =
                SPUtils.getString(context, cacheName, appName, "")
            // A missing or blank cache returns null directly. To callers, null therefore means
            // both "no cache" and "no match".
            if (spStr.isNullOrBlank()) {
                LogUtils.i("%s loadLocalCache,local cache is null", "grs_log_console")
                return null
            }
            // build the JSON parser with the extra adapter and parse the cached app info
            val builder = Moshi.Builder()
            builder.add(KotlinJsonAdapterFactory())
            val jsonAdapter = builder.build().adapter(AppInfo::class.java)
            // A JSON null yields null here. Malformed JSON throws and is caught below, which also
            // returns null.
            val appinfo = jsonAdapter.fromJson(spStr) ?: return null

            // Each level takes the first entry whose field equals the argument: first serviceName,
            // then country, then root. A missing list or no match at any level makes sdkUrl null
            // through the safe calls.
            val serviceInfo = appinfo.service?.firstOrNull { it.serviceName == serviceName }
            val cInfo = serviceInfo?.countryBean?.firstOrNull { it.country == country }
            val rootInfo = cInfo?.rootInfo?.firstOrNull { it.root == root }
            val sdkUrl = rootInfo?.sdkUrl
            LogUtils.i(
                "%s loadLocalCache,rootInfo is null=%s sdkUrl=${sdkUrl.isNullOrEmpty()}",
                "grs_log_console",
                rootInfo == null
            )
            return sdkUrl
        } catch (e: Exception) {
            LogUtils.e("%s isLocalFileContainsRoot exception=${e.message}", "grs_log_console")
        }
        return null
    }

    /**
     * get local Address.
     */
    fun getLocalAddress(
        serviceName: String,
        filePath: String? = null
    ): String {
        // The repository returns "" on any read or lookup failure, never null.
        return grsUserCase.getLocalAddress(context, serviceName, filePath)
    }

    /**
     * Get address data from the JSON file.
     */
    fun loadJsonData(
        serviceName: String,
        country: String,
        root: String,
        filePath: String? = null
    ): String {
        // The country code is used to find a country group in the file, and root then selects the
        // address inside the matching serving.
        return grsUserCase.getLocalJsonData(context, serviceName, country, root, filePath)

    }

}
