/*
 * Keeps a package-to-fingerprint whitelist of accessing apps in step with a remote list, using the
 * MMKV store "mmkv_access_info" as the local copy. initFromRemote fetches at most once per 24
 * hours, judged by the stored timestamp, and hands a successful response to cacheAccessApps.
 * cacheAccessApps filters the valid entries and passes them as JSON under "accessAppInfo" when
 * some package is not yet whitelisted. initFromLocal reads that JSON back and adds its pairs to
 * AccessAppCache's whitelist. getResourcesReflective caches a reflective handle to
 * ResourcesManager.getResources in companion fields and invokes it.
 */
package unnamed

import android.content.res.CompatibilityInfo
import android.content.res.Configuration
import android.os.IBinder
import com.hihonor.hosmananger.http.data.HosResponseTemplate
import com.hihonor.hosmananger.recall.data.bean.AccessAppInfo
import com.hihonor.hosmananger.recall.data.bean.AppInfo
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson
import com.tencent.mmkv.MMKV
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import unnamed.LogUtils4 as AppLogger

class ResourcesAccessHelper() : ResourceHook, LifecycleHook {

    companion object {
        val INSTANCE: ResourcesAccessHelper = ResourcesAccessHelper()
        val DEFAULT: ResourcesAccessHelper = ResourcesAccessHelper()
        var remoteMethod: Method? = null
        var remoteField: Field? = null
        var resourcesManagerClass: Class<*>? = null
        var resourcesGetMethodCache: Method? = null
        var resourcesGetMethod: Method? = null

        suspend fun initFromRemote(helper: ResourcesAccessHelper) {
            // 从远端获取接入应用信息，距上次拉取不足 24 小时则跳过
            AppLogger.info(LogFormat.withPrefix("hos_manager_", "initFromRemote"))
            val timestamp = MMKV.mmkvWithID("mmkv_access_info").decodeLong(
                "timestamp",
            )
            // decodeLong returns 0 for a missing key, so the first run always fetches. A fetch 23
            // hours ago is skipped and one 25 hours ago is not, while exactly 24 hours still
            // counts as fresh.
            if (timestamp != 0L && System.currentTimeMillis() - timestamp <= 86400000L) {
                AppLogger.info(LogFormat.withPrefix("hos_manager_", "is not overdue"))
                return
            }
            try {
                val template = AccessRepository.apiService.queryAccessAppInfo()
                // Comparing with true makes a null success flag count as failure.
                if (template.success == true) {
                    helper.cacheAccessApps(template)
                } else {
                    // 远端拉取失败
                    AppLogger.info(LogFormat.withPrefix("hos_manager_", "remote data failed"))
                }
            } catch (e: Exception) {
                // Any exception from the request or from caching is logged and not rethrown.
                AppLogger.error(e)
            }
        }

        fun initFromLocal() {
            AppLogger.info(LogFormat.withPrefix("hos_manager_", "initFromLocal"))
            val dataJson = MMKV.mmkvWithID("mmkv_access_info").decodeString("accessAppInfo")
            // Returns quietly when nothing is stored or the JSON does not parse to an object.
            if (dataJson == null || dataJson.isBlank()) {
                return
            }

            val accessAppInfo: AccessAppInfo? = MoshiUtils.fromJson(
                dataJson,
                AccessAppInfo::class.java,
            )
            if (accessAppInfo == null) {
                return
            }
            AppLogger.debug(LogFormat.withPrefix("hos_manager_", "initFromLocal data : " + accessAppInfo))

            // 组装本次要放入白名单的新增项，赋值到临时 map
            val candidateWhitelistMap: MutableMap<String, String> = HashMap<String, String>()
            val accessAppInfoList: MutableList<AppInfo>? = accessAppInfo.accessAppList
            if (accessAppInfoList != null) {
                for (appInfo: AppInfo in accessAppInfoList) {
                    val packageName: String? = appInfo.pkgName?.resolveValue()

                    val fingerPrint: String? = appInfo.fingerprint?.resolveValue()
                    if (packageName == null || packageName.isBlank() || fingerPrint == null || fingerPrint.isBlank()) {
                        continue
                    }
                    // A later entry with the same package replaces an earlier one, and putAll
                    // below likewise overwrites an existing whitelist fingerprint for that
                    // package.
                    candidateWhitelistMap.put(packageName, fingerPrint)
                }
            }

            // 整体追加：白名单 Map 非空才执行 putAll
            if (!candidateWhitelistMap.isEmpty()) {
                AccessAppCache.getWhitelist().putAll(candidateWhitelistMap)
            }
        }

        @Throws(
            NoSuchMethodException::class,
            ClassNotFoundException::class,
            InvocationTargetException::class,
            IllegalAccessException::class,
        )
        fun getResourcesReflective(
            o: Any?,
            s: String,
            ss: Array<String>,
        ): Any? {
            // Both the class and the method are looked up on the first call only and then reused
            // from the companion fields.
            if (resourcesManagerClass == null) {
                resourcesManagerClass = Class.forName("android.app.ResourcesManager")
            }
            if (resourcesGetMethod == null) {
                // arrayOfNulls<String>(0)::class.java yields the String[] class, used here for the
                // three array parameters.
                resourcesGetMethod = resourcesManagerClass!!.getDeclaredMethod(
                    "getResources",
                    IBinder::class.java,
                    String::class.java,
                    arrayOfNulls<String>(0)::class.java,
                    arrayOfNulls<String>(0)::class.java,
                    arrayOfNulls<String>(0)::class.java,
                    Int::class.javaPrimitiveType,
                    Configuration::class.java,
                    CompatibilityInfo::class.java,
                    ClassLoader::class.java,
                )
            }

            // o is the receiver, s fills the String parameter and ss the third String array. The
            // binder, the other two arrays, Configuration, CompatibilityInfo and ClassLoader are
            // null, and the int is 0. Reflection failures propagate as the declared exceptions.
            return resourcesGetMethod!!.invoke(
                o,
                null,
                s,
                null,
                null,
                ss,
                0,
                null,
                null,
                null,
            )
        }
    }

    /**
     * 缓存远端应用
     */
    fun cacheAccessApps(template: HosResponseTemplate<AccessAppInfo?>) {
        val accessAppInfoList: MutableList<AppInfo>? = template.data?.accessAppList
        // An empty or missing list returns before any MMKV call.
        if (accessAppInfoList == null || accessAppInfoList.isEmpty()) {
            AppLogger.info(LogFormat.withPrefix("hos_manager_", "remote data is null"))
            return
        }

        // 组装本次要放入白名单的新增项，赋值到临时列表
        val candidateWhitelistList: MutableList<AppInfo> = ArrayList<AppInfo>()
        val validAppList: MutableList<AppInfo> = ArrayList<AppInfo>()
        for (appInfo: AppInfo in accessAppInfoList) {
            // An entry is valid only with a non-blank pkgName and fingerprint. Valid entries that
            // are already whitelisted stay in validAppList but not in the candidates; for example,
            // A (whitelisted), B (new) and C (blank fingerprint) give valid [A, B] and candidates
            // [B].
            if (appInfo.pkgName == null || appInfo.pkgName!!.isBlank() || appInfo.fingerprint == null || appInfo.fingerprint!!.isBlank()) {
                continue
            }
            validAppList.add(appInfo)
            if (AccessAppCache.getWhitelist().containsKey(appInfo.pkgName)) {
                continue
            }
            // Nothing here adds to the whitelist; the candidates only decide whether the JSON
            // below is handed over, and initFromLocal fills the whitelist from it.
            candidateWhitelistList.add(appInfo)
        }

        // 远程拉取成功 开始缓存
        MMKV.mmkvWithID("mmkv_access_info").l("timestamp", System.currentTimeMillis())
        // Nothing is stored unless some app is not yet whitelisted; then all valid apps are stored,
        // and totalCount is copied from the response, so it can exceed the stored list size.
        if (candidateWhitelistList.isEmpty()) {
            return
        }

        // 写入 MMKV 供本地启动加载
        MMKV.mmkvWithID("mmkv_access_info").m(
            "accessAppInfo",
            AccessAppInfo(template.data!!.totalCount, validAppList).toJson(),
        )
    }

    @Throws(IOException::class)
    override fun scaleSize(
        vi: JsonReader2,
        f: Float,
    ): Int {
        // Math.round rounds half up after scaling; for example, 1.3 * 1.5 = 1.95 gives 2.
        return Math.round(ViewSizeUtils.parseFloat(vi) * f)
    }

    override fun onItemSelected(xz: AttachContext) {

    }

    override fun onItemDeselected(xz: AttachContext) {
        // Deselection forwards to the context's onStart, while selection does nothing.
        xz.onStart()
    }
}
