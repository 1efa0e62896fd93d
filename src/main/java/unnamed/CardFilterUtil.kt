/*
 * Decides whether a card should be shown by checking the apps and widget providers it depends on.
 * isCardVisible chooses the path from filterType: widget cards go through cardFilterWidget, and
 * quick-app cards go through cardFilterHag. cardFilterWidget first consults a 10-second cache of
 * "package/widget" keys and otherwise asks PackageManager through checkWidgetExists. cardFilterHag
 * first compares the required platform version with the quick engine's metadata version. Both
 * paths share packagePathMap, which is built from the scan-install list when the object is first
 * used, and packageInfoCache, which keeps parsed archives by path plus flags.
 */
package unnamed

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.utils.HosUtils
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.NumberUtils

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

object CardFilterUtil : CardFilter {

    /**
     * cache that stores widget keys in the form pkgName/AppWidgetProviderName
     */
    private var cachedWidgetKeys: CopyOnWriteArrayList<String>? = null
    /**
     * Holds the SystemClock.elapsedRealtime value from the last reset of cachedWidgetKeys;
     * cardFilterWidget compares it with a 10000 ms limit.
     */
    private var cacheTimestamp: Long = 0L
    /**
     * Keyed by the archive path joined with the flags value, e.g. "/x/a.apk" with flags 0 gives
     * "/x/a.apk0". getPackageArchiveInfoWithCache fills it, and only removeRecallAppData removes
     * entries.
     */
    private val packageInfoCache = HashMap<String, PackageInfo>()

    /**
     * <packageName, filePath>
     */
    private val packagePathMap = HashMap<String, String>()
    /**
     * Zero means not yet read: checkQuickEngineVersion reads the metadata again on each call while
     * the value stays zero, and keeps the first nonzero value it gets.
     */
    var quickEngineVersion: Long = 0

    /**
     * Fills packagePathMap when the object is first accessed, so the recall checks in
     * cardFilterHag can see scan-install packages without a separate setup call.
     */
    init {
        getScanInstallPathMap(AppContext.getContext())
    }

    /**
     * Any filterType other than 2 or 3 leaves the card visible.
     */
    override fun isCardVisible(cardFilterModel: CardFilterInput): Boolean {
        var isVisible = true
        // 2: widget filter, 3: HAG filter
        when (cardFilterModel.filterType) {
            2 -> {
                isVisible = cardFilterWidget(
                    cardFilterModel.cardType,
                    cardFilterModel.packageName,
                    cardFilterModel.widgetName,
                    cardFilterModel.versionCode,
                    cardFilterModel.operationResource,
                    cardFilterModel.reportExposure,
                    cardFilterModel.forceRefresh,
                    cardFilterModel.checkExists
                )
            }

            3 -> {
                isVisible = cardFilterHag(
                    cardFilterModel.cardType,
                    cardFilterModel.packageName,
                    cardFilterModel.platformVersion,
                    cardFilterModel.checkExists
                )
            }
        }
        return isVisible
    }

    @JvmStatic
    fun isQuickAppAvailable(platformVersion: String?): Boolean {
        // Passes cardType 0 with an empty package name, so the non-type-1 branch returns true and
        // the result depends only on the platform version check.
        return cardFilterHag(0, "", platformVersion, true)
    }

    /**
     * 快应用平台版本不满足时不可见
     * 联运卡：扫描安装且未安装此应用的卡片可见，否则需要校验应用时不可见
     * 贴片广告、服务卡：扫描安装的应用不存在时不可见
     */
    private fun cardFilterHag(
        cardType: Int?,
        packageName: String?,
        platformVersion: String?,
        shouldCheckExists: Boolean
    ): Boolean {
        // A card whose required platform version is higher than the installed quick engine's is
        // hidden, whatever its type.
        if (!checkQuickEngineVersion(platformVersion)) {
            return false
        }
        // A package counts as recalled when it appears among the scan-install apks mapped in
        // packagePathMap.
        val isRecall = packagePathMap.containsKey(packageName)
        LogUtils.d("CardFilterUtil cardFilterHag isRecallApp=$isRecall,packageName=$packageName")
        // 如果是联运卡
        return when (cardType) {
            // For cardType 1, a recalled package that is not installed gives true. Otherwise the
            // card is hidden when shouldCheckExists is set and shown when it is not.
            1 -> {
                when {
                    // 联运卡为扫描安装，未存在应用
                    isRecall && !HonorCardUtils.isExistOfApp(AppContext.getContext(), packageName) -> true
                    // 需要校验应用时，隐藏
                    shouldCheckExists -> false
                    else -> true
                }
            }
            // 如果是服务卡或者贴片广告
            else -> {
                // 服务卡或广告卡为扫描安装时，不存在该应用，不显示
                if (!packageName.isNullOrEmpty() && isRecall) {
                    // For other card types, a recalled package is shown only when the app is
                    // already installed; a non-recalled or empty package name is always shown.
                    HonorCardUtils.isExistOfApp(AppContext.getContext(), packageName)
                } else {
                    true
                }
            }
        }
    }

    /**
     * 判断卡片是否可见
     */
    private fun cardFilterWidget(
        cardType: Int?,
        packageName: String?,
        widgetName: String?,
        versionCode: String?,
        operationResource: OperationResource?,
        reportExposure: Boolean,
        forceRefresh: Boolean,
        shouldCheckExists: Boolean
    ): Boolean {
        LogUtils.d("CardFilterUtil cardFilterWidget")
        // 联运卡：需要校验且应用已存在时隐藏，否则判断扫描安装的应用
        if (cardType == 1) {
            // For type 1, an installed app hides the card when existence is checked; otherwise the
            // scan-install archive decides.
            if (shouldCheckExists && HonorCardUtils.isExistOfApp(AppContext.getContext(), packageName)) {
                return false
            }
            return checkScanInstallWidget(AppContext.getContext(), packageName, widgetName, versionCode)
        } else {
            // The bean exists only when exposure reporting is requested, so the failure reports
            // below are skipped otherwise.
            val hosReportBean = if (reportExposure) HosUtils.HosReportBean() else null
            if (packageName.isNullOrEmpty() || widgetName.isNullOrEmpty()) {
                if (hosReportBean != null) {
                    hosReportBean.code = "20014"
                    HosUtils.reportSpecialEvent(
                        operationResource,
                        hosReportBean,
                        "FAILED_EXPOSURE"
                    )
                }
                return false
            }
            //判断缓存是否过期
            val cacheAge = SystemClock.elapsedRealtime() - cacheTimestamp
            // The cache is reset when it is missing, older than 10 s, or forceRefresh is set. A
            // reset clears the keys in place and restarts the timer, then continues to the full
            // check below.
            if (cachedWidgetKeys == null || cacheAge > 10000L || forceRefresh) {
                LogUtils.d("isWidgetAvailable cached expired, refresh...$forceRefresh")
                if (cachedWidgetKeys != null) {
                    cachedWidgetKeys?.clear()
                } else {
                    cachedWidgetKeys = CopyOnWriteArrayList()
                }
                cacheTimestamp = SystemClock.elapsedRealtime()
            } else {
                // Keys have the form package + File.separator + widget, e.g. "com.a/com.a.W".
                // They hold no version, so a hit counts only when no version is required.
                if (versionCode.isNullOrEmpty() && cachedWidgetKeys?.contains(("${packageName}" + File.separator + "${widgetName}")) == true) {
                    LogUtils.d("isWidgetAvailable cached hit $packageName/$widgetName!")
                    return true
                }
            }
            // If toLongSafely throws NumberFormatException, the version requirement becomes null
            // instead of failing the card.
            val longOfVersionCode = try {
                NumberUtils.toLongSafely(versionCode.orEmpty())
            } catch (e: NumberFormatException) {
                LogUtils.d("$versionCode is not num")
                null
            }
            // Any exception from the package lookup counts as unavailable and is reported under
            // its own code.
            val isWidgetAvailable = try {
                val context = AppContext.getContext()
                checkWidgetExists(
                    context,
                    packageName,
                    widgetName,
                    longOfVersionCode,
                    operationResource,
                    reportExposure
                )
            } catch (e: Exception) {
                LogUtils.e("isWidgetAvailable false: $widgetName not found ")
                if (hosReportBean != null) {
                    hosReportBean.code = "20015"
                    HosUtils.reportSpecialEvent(
                        operationResource,
                        hosReportBean,
                        "FAILED_EXPOSURE"
                    )
                }
                false
            }
            // Only successful checks are cached, so an unavailable widget is checked again on
            // every call.
            if (isWidgetAvailable) {
                cachedWidgetKeys?.add(("${packageName}" + File.separator + "${widgetName}"))
            }
            return isWidgetAvailable
        }
    }

    /**
     * 扫描安装的应用：判断版本号是否满足以及应用是否包含该卡片
     */
    private fun checkScanInstallWidget(
        context: Context,
        packageName: String?,
        widgetName: String?,
        versionCode: String?
    ): Boolean {
        // A blank package name never matches a scan-install archive.
        if (packageName.isNullOrBlank()) {
            return false
        }
        val pathMap = packagePathMap ?: getScanInstallPathMap(context)
        LogUtils.d("isScanInstallApk pathMap=%s,packageName=%s", pathMap, packageName)
        val path = pathMap[packageName]
        // A package that is not in the scan-install map is judged as an installed app through
        // isWidgetAvailable. A non-numeric version becomes null there through toLongOrNull.
        if (path.isNullOrBlank()) {
            val isInstalled = HonorCardUtils.isWidgetAvailable(
                context,
                packageName,
                widgetName,
                versionCode?.toLongOrNull()
            ) == HonorCardUtils.FilterType.Valid
            LogUtils.d("isScanInstallApk is install app: $isInstalled")
            return isInstalled
        }
        val pm = context.packageManager
        // Reads the archive's version, using longVersionCode on API 28 and later and the int
        // versionCode before that; a failed parse gives 0.
        val installedVersionCode = if (!path.isNullOrBlank() && pm != null) {
            val packageInfo = getPackageArchiveInfoWithCache(path, 0, pm)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo?.longVersionCode ?: 0L
            } else {
                packageInfo?.versionCode?.toLong() ?: 0L
            }
        } else {
            0L
        }
        // A null or non-numeric required version becomes 0, which any archive passes. E.g. a
        // required "120" against archive version 110 gives 120 > 110, so the card is hidden.
        val requiredVersionCode = if (versionCode != null) {
            try {
                versionCode.toLong()
            } catch (e: NumberFormatException) {
                LogUtils.d("$versionCode is not num")
                0L
            }
        } else {
            0L
        }
        if (requiredVersionCode > installedVersionCode) {
            return false
        }
        var containsWidget = false
        val apkPath = pathMap[packageName]
        val archivePm = context.packageManager
        // A second archive parse with GET_RECEIVERS lists the receivers. The widget counts as
        // present only when a receiver name exactly equals widgetName.
        val receivers = if (!apkPath.isNullOrBlank() && archivePm != null) {
            getPackageArchiveInfoWithCache(apkPath, PackageManager.GET_RECEIVERS, archivePm)?.receivers
        } else {
            null
        }
        if (receivers != null) {
            for (receiver in receivers) {
                if (receiver.name == widgetName) {
                    containsWidget = true
                    break
                }
            }
        }
        LogUtils.d("isScanInstallApk recall app contain widget =$containsWidget ")
        return containsWidget
    }

    /**
     * 判断快应用平台版本是否满足卡片要求
     */
    private fun checkQuickEngineVersion(versionCodeStr: String?): Boolean {
        // Loads the engine version only while it is still zero.
        if (quickEngineVersion == 0L) {
            val context = AppContext.getContext()

            quickEngineVersion = try {
                val packageManager = context.packageManager
                val applicationInfo = packageManager
                    ?.getApplicationInfo("com.hihonor.quickengine", PackageManager.GET_META_DATA)
                val bundle = applicationInfo?.metaData
                // Reads the int metadata "platformVersion". Missing metadata gives no value and an
                // exception gives 0, so the lookup is tried again on the next call.
                val quickEngineVersionCode = applicationInfo?.takeIf { bundle != null }
                    ?.metaData
                    ?.getInt("platformVersion")
                LogUtils.d("CardFilter QuickEngine ->platformVersion $quickEngineVersionCode")
                quickEngineVersionCode?.toLong() ?: 0L
            } catch (e: Exception) {
                LogUtils.e(e)
                0L
            }
        }

        // A null string means no requirement. A non-numeric string becomes 0, which passes
        // whenever the engine version is 0 or more. E.g. engine 1100 with a required "1101"
        // returns false.
        val platformVersion: Long? = try {
            versionCodeStr?.toLong()
        } catch (e: Throwable) {
            0L
        }
        LogUtils.d("localQuickEngineVersionCode = ${quickEngineVersion}，platformVersion = $platformVersion")
        if (platformVersion != null && quickEngineVersion < platformVersion) {
            LogUtils.d("quickEngineVersionCode = $quickEngineVersion")
            return false
        }
        return true
    }

    /**
     * clear recall app data
     *
     * @param packageName package name of the recall app
     */
    fun removeRecallAppData(packageName: String?) {
        // Looks up the path before removing the mapping, because the three archive cache keys
        // (path plus each flag value used) are built from it.
        val path = packagePathMap[packageName]
        packagePathMap.remove(packageName)
        packageInfoCache.remove(path + PackageManager.GET_RECEIVERS)
        packageInfoCache.remove(path + 0)
        packageInfoCache.remove(path + PackageManager.GET_ACTIVITIES)
        LogUtils.d("removeRecallAppData packageName=$packageName")
    }

    /**
     * Refreshes the path map before the lookup. A blank name, a null context or a package with no
     * scan-install path returns false without trying an install.
     */
    fun scanInstallApk(packageName: String?, context: Context?): Boolean {
        if (packageName.isNullOrBlank() || context == null) {
            return false
        }
        val path = getScanInstallPathMap(context)[packageName]
        LogUtils.d("scanInstallApk path=$path")
        if (path.isNullOrBlank()) {
            return false
        }
        return HonorFrameworkUtils.scanInstallApk(path)
    }


    /**
     * 判断应用是否已安装、可用且包含该卡片
     *
     * @return false 应用未安装、已禁用、版本过低或者应用没有该卡片
     */
    private fun checkWidgetExists(
        context: Context,
        packageName: String,
        widgetName: String?,
        versionCode: Long?,
        operationResource: OperationResource?,
        reportExposure: Boolean
    ): Boolean {
        // The checks run in order: package lookup with receivers, enabled flag, version, then a
        // receiver name match. The first check that fails sets false and reports its code.
        LogUtils.d("checkWidgetExist packageName -> $packageName")
        var result = true
        val hosReportBean = if (reportExposure) HosUtils.HosReportBean() else null
        //check if user has deleted this app
        val pm = context.packageManager

        val packageInfo = try {
            pm.getPackageInfo(packageName, PackageManager.GET_RECEIVERS)
        } catch (e: Exception) {
            LogUtils.e("getPackageInfo failed! The reason is $e")
            null
        }

        // A missing package and a package without receivers share one report code.
        if (packageInfo == null || packageInfo.receivers == null) {
            LogUtils.d("isWidgetAvailable check -> no widget found!")
            result = false
            if (hosReportBean != null) {
                hosReportBean.code = "1003"
                HosUtils.reportSpecialEvent(
                    operationResource,
                    hosReportBean,
                    "FAILED_EXPOSURE"
                )
            }
        } else if (!packageInfo.applicationInfo!!.enabled) {
            result = false
            if (hosReportBean != null) {
                hosReportBean.code = "1003"
                HosUtils.reportSpecialEvent(
                    operationResource,
                    hosReportBean,
                    "FAILED_EXPOSURE"
                )
            }
        } else if (versionCode != null && (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()) < versionCode.toLong()) {
            // Reached when the installed version is below the required one; a null requirement
            // skips this check.
            LogUtils.d("isWidgetAvailable check -> version low!")
            result = false
            if (hosReportBean != null) {
                hosReportBean.code = "20004"
                HosUtils.reportSpecialEvent(
                    operationResource,
                    hosReportBean,
                    "FAILED_EXPOSURE"
                )
            }
        } else {
            //check if widget exists
            var widgetProvider: ActivityInfo? = null
            // The widget is found only by an exact match of a receiver's class name.
            for (receiver in packageInfo.receivers) {
                if (receiver.name == widgetName) {
                    widgetProvider = receiver
                    break
                }
            }
            if (widgetProvider == null) {
                result = false
                LogUtils.d("isWidgetAvailable widget provider not exist!")
                if (hosReportBean != null) {
                    hosReportBean.code = "20005"
                    HosUtils.reportSpecialEvent(
                        operationResource,
                        hosReportBean,
                        "FAILED_EXPOSURE"
                    )
                }
            }
        }
        return result
    }

    /**
     * get <packageName, filePath> of the scan-install apks
     *
     * @param context used to get the package manager
     * @return the cached package path map
     */
    fun getScanInstallPathMap(context: Context?): HashMap<String, String> {
        // A null or empty list clears the whole map. Otherwise entries are only added, so a path
        // dropped from the list keeps its mapping until removeRecallAppData.
        val paths = HonorFrameworkUtils.getScanInstallList()
        LogUtils.d("getScanInstallPkgMap paths=$paths")
        if (paths.isNullOrEmpty()) {
            LogUtils.d("getScanInstallPkgMap paths is empty")
            packagePathMap.clear()
            return packagePathMap
        }
        // Without a context the existing map is returned unchanged.
        val pm = context?.packageManager ?: return packagePathMap

        for (path in paths) {
            // Paths already mapped are skipped to avoid parsing them again. Archives that fail to
            // parse or have a blank package name are not added.
            if (!packagePathMap.containsValue(path)) {
                //only insert new
                LogUtils.d("getScanInstallPkgMap check packageInfo")
                var packageInfo: PackageInfo? = null
                if (!path.isNullOrBlank()) {
                    packageInfo = getPackageArchiveInfoWithCache(
                        path,
                        0,
                        pm
                    )
                }
                val packageName = packageInfo?.packageName
                if (!packageName.isNullOrBlank()) {
                    packagePathMap[packageName] = path
                }
            }
            LogUtils.d("getScanInstallPkgMap packagePathMap=$packagePathMap")
        }
        return packagePathMap
    }

    /**
     * destroy all app cache of package name
     *
     * @param appPackageName package name of the removed app.
     */
    fun removeAppProviders(appPackageName: String?) {
        if (appPackageName.isNullOrEmpty()) {
            LogUtils.i("PACKAGE REMOVED deleteAppProviders packageName is null or empty")
            return
        }
        // Removes every cached key that starts with the package name, which fits the
        // "package/widget" key form.
        cachedWidgetKeys?.removeIf { it.startsWith(appPackageName) }
    }

    fun getPackageArchiveInfoWithCache(
        path: String,
        flags: Int,
        pm: PackageManager
    ): PackageInfo? {
        // Only non-null parse results are stored, so an archive that cannot be parsed is parsed
        // again on each call.
        return if (packageInfoCache.containsKey(path + flags)) {
            packageInfoCache[path + flags]
        } else {
            pm.getPackageArchiveInfo(path, flags)?.also{
                packageInfoCache[path + flags] = it
            }
        }
    }
}
