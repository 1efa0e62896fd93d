/*
 * Checks whether installed apps, app widget providers and JS cards can be used, by asking
 * PackageManager about package presence, version, enabled state and receiver classes.
 * isWidgetAvailable is the main entry point. It can remap names through
 * getCorrectPackageOrClassName, then calls checkWidgetExist and caches each Valid result in
 * installedProviders. That cache and lastUpdateProvidersTime are the shared state:
 * isWidgetAvailable resets them when they are stale, and deleteAppProviders prunes them.
 * jsCardFilter checks JS card fields and compares the card's minimum against the QuickEngine
 * platform version read from package metadata.
 */
package com.hihonor.servicecore.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.SystemClock
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

object HonorCardUtils {
    /**
     * Cache lifetime in milliseconds, measured with SystemClock.elapsedRealtime; a cache reset
     * more than 10000 ms ago counts as expired on the next isWidgetAvailable call.
     */
    private const val CACHE_TIME_LONG = 10000

    /**
     * new Express Widget
     */
    private const val BIGGER_WIDGET_PROVIDER =
        "com.hihonor.express.presentation.widget.ExpressBiggerAppWidgetProvider"
    const val NORMAL_WIDGET_PROVIDER =
        "com.hihonor.express.presentation.widget.ExpressNormalAppWidgetProvider"
    const val EXPRESS_WIDGET_PATH =
        "com.hihonor.servicecardcenter.feature.express.presentation.widget."

    const val QUICKENGINE_PACKAGE = "com.hihonor.quickengine"
    const val PACKAGE_SERVICE_CENTER = "com.hihonor.servicecenter"

    const val JS_TYPE = "3"

    const val NORMAL_PROVIDER_NAME = "ExpressNormalAppWidgetProvider"

    /**
     * Holds keys of the form package + File.separator + provider, added only for lookups that
     * returned Valid. It is null until the first isWidgetAvailable call and is cleared on each
     * refresh.
     */
    private var installedProviders: CopyOnWriteArrayList<String>? = null
    /**
     * Set only when the cache is reset, not when entries are added, so the expiry window counts
     * from the last reset.
     */
    private var lastUpdateProvidersTime = 0L

    /**
     * Valid means usable; every other value names the check that failed first.
     */
    enum class FilterType {
        Valid,
        Invalid,
        MinVersion,
        WrongType,
        NullOrEmptyPackageName,
        NullOrEmptyVersionCode,
        NullOrEmptyShowUrl,
        AppNotExist,
        AppNotEnable,
        VersionCodeLow,
        ProviderNotExist
    }



    /**
     * Maps express widgets of the service center to this app's package name
     * or to the matching express widget provider.
     */
    private fun getCorrectPackageOrClassName(
        context: Context,
        packageName: String,
        className: String,
        getPackageName : Boolean
    ): String {
        // Remapping needs both conditions. For example, package PACKAGE_SERVICE_CENTER with a
        // class under EXPRESS_WIDGET_PATH containing NORMAL_PROVIDER_NAME yields
        // context.packageName or NORMAL_WIDGET_PROVIDER. Any other class under that path yields
        // BIGGER_WIDGET_PROVIDER.
        val isSearchExpressAction = packageName == PACKAGE_SERVICE_CENTER
                && className.contains(EXPRESS_WIDGET_PATH)
        return if (getPackageName) {
            if (isSearchExpressAction) context.packageName
            else packageName
        }
        else {
            if (isSearchExpressAction) {
                if (className.contains(NORMAL_PROVIDER_NAME)) NORMAL_WIDGET_PROVIDER
                else BIGGER_WIDGET_PROVIDER
            }
            else className
        }
    }

    /**
     * Runs the checks in a fixed order and returns the first failure. getPackageInfo throws
     * NameNotFoundException for a package that is not installed, and isWidgetAvailable turns that
     * into Invalid. A package with no receivers is reported as AppNotExist.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun checkWidgetExist(
        context: Context, packageName: String?, providerName: String, versionCode: Long?
    ): FilterType {
        LogUtils.d("checkWidgetExist packageName -> $packageName")
        if (packageName.isNullOrEmpty()) {
            return FilterType.NullOrEmptyPackageName
        }
        val packageInfo =
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_RECEIVERS)
        if (packageInfo.receivers == null) {
            LogUtils.i("CardFilter isWidgetAvailable check -> no widget found!")
            return FilterType.AppNotExist
        }
        if (!packageInfo.applicationInfo.enabled) {
            return FilterType.AppNotEnable
        }
        // A null versionCode skips the version check; an installed version equal to versionCode
        // passes.
        if (versionCode != null) {
            if (packageInfo.longVersionCode < versionCode) {
                LogUtils.i("CardFilter isWidgetAvailable check -> version low!")
                return FilterType.VersionCodeLow
            }
        }
        var info: ActivityInfo? = null
        // Matches the receiver's full class name exactly.
        for (activityInfo in packageInfo.receivers) {
            if (activityInfo.name == providerName) {
                info = activityInfo
                break
            }
        }
        if (info == null) {
            LogUtils.i("CardFilter isWidgetAvailable widget provider not exist!")
            return FilterType.ProviderNotExist
        }
        return FilterType.Valid
    }

    /**
     * 判断应用版本是否存在
     *
     * @param packageName 应用包名
     */
    @SuppressLint("NewApi")
    fun isExistOfApp(context: Context?, packageName: String?, versionCode: Long? = null): Boolean {
        // Returns false for a null context, an empty name or an uninstalled package. If
        // versionCode is given, it returns true only when the installed version is at least that
        // value; otherwise any installed version gives true.
        var packageNameExist = false
        if (packageName.isNullOrEmpty() || context == null) {
            LogUtils.i("CardFilter isExistOfApp, $packageName not found")
            return false
        }
        try {
            val info = context.packageManager.getPackageInfo(packageName, 0)
            packageNameExist = true
            LogUtils.d("CardFilter isExistOfApp, $packageName found")
            if (versionCode != null) {
                return info.longVersionCode >= versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtils.e("CardFilter isExistOfApp, $packageName not found")
        }
        return packageNameExist
    }

    /**
     * 判断widget是否存在
     *
     * @param packageName  包
     * @param providerName provider
     * @return FilterType.Valid 表示存在
     */
    @SuppressLint("NewApi")
    fun isWidgetAvailable(
        context: Context, packageName: String?, providerName: String?, versionCode: Long?,
        refreshCache: Boolean = false, isSupportHiBoardExpress: Boolean = false
    ): FilterType {
        // An empty providerName is also reported as NullOrEmptyPackageName.
        if (packageName.isNullOrEmpty() || providerName.isNullOrEmpty()) {
            LogUtils.i(
                "CardFilter isWidgetAvailable false, packageName:" +
                        packageName + ", providerName:" + providerName)
            return FilterType.NullOrEmptyPackageName
        }

        val correctPackageName = if (isSupportHiBoardExpress) {
            getCorrectPackageOrClassName(context, packageName, providerName, true)
        } else packageName

        val providerName = if (isSupportHiBoardExpress) {
            getCorrectPackageOrClassName(context, packageName, providerName, false)
        } else providerName

        val packageName = correctPackageName

        // 判断缓存是否过期
        val now: Long = SystemClock.elapsedRealtime()
        // Example: a reset at 5000 ms followed by a call at 15001 ms gives a difference of 10001,
        // which is greater than 10000, so the cache has expired.
        val isCacheExpire: Boolean = now - lastUpdateProvidersTime > CACHE_TIME_LONG
        // After a reset the method does not return; it falls through to a fresh checkWidgetExist
        // call, which can put the key back.
        if (installedProviders == null || isCacheExpire || refreshCache) { // 如果当前缓存失效
            LogUtils.d("CardFilter isWidgetAvailable cached expired, refresh...$refreshCache")
            if (installedProviders != null) {
                installedProviders!!.clear()
            } else { // 初始化
                installedProviders = CopyOnWriteArrayList()
            }
            lastUpdateProvidersTime = SystemClock.elapsedRealtime()
        } else { // 不需要更新缓存, 直接判断是否有
            // The key uses the remapped names and excludes versionCode, so a hit returns Valid
            // only when no version is required.
            val cachedProvider = "$packageName${File.separator}$providerName"
            if (versionCode == null && installedProviders!!.contains(cachedProvider)) {
                LogUtils.i("CardFilter isWidgetAvailable cached hit $packageName/$providerName!")
                return FilterType.Valid
            }
        }
        // Invalid is what remains when checkWidgetExist throws, including when the package is not
        // installed.
        var type = FilterType.Invalid
        try {
            type = checkWidgetExist(context, packageName, providerName, versionCode)
        } catch (e: Exception) {
            LogUtils.e("CardFilter isWidgetAvailable false: $providerName not found, versionCode:$versionCode ")
        }
        if (type == FilterType.Valid) installedProviders?.add("$packageName${File.separator}$providerName")
        return type
    }

    /**
     * 每次删除包之后，同步删除缓存中的provider
     */
    fun deleteAppProviders(packageName: String?) {
        if (packageName.isNullOrEmpty()) {
            LogUtils.i("PACKAGE REMOVED deleteAppProviders packageName is null or empty")
            return
        }
        // Removes every entry whose key starts with the given string.
        installedProviders?.removeIf { it.startsWith(packageName) }
    }

    /**
     * Returns -1 if the package, its metadata or the call is missing or fails. Bundle.getInt
     * returns 0 for an absent key, so metadata without platformVersion yields 0, not -1.
     */
    fun getQuickEnginePlatformVersion(context: Context): Long {
        var version = -1L
        try {
            val appInfo = context.packageManager
                ?.getApplicationInfo(QUICKENGINE_PACKAGE, PackageManager.GET_META_DATA)
            val platformVersion = appInfo?.metaData?.getInt("platformVersion")?.toLong()
            LogUtils.d("CardFilter QuickEngine ->platformVersion $platformVersion")
            if (platformVersion != null) {
                version = platformVersion
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        return version
    }

    /**
     * Checks run in order and the first failure wins. For example, a type of "2" with an empty
     * packageName returns WrongType.
     */
    fun jsCardFilter(
        context: Context, version: Long?, type: String, packageName: String?,
        versionCode: String?, showUrl: String?
    ): FilterType {
        if (!jsCardPlatformVersionIsSatisfy(context, version)) {
            return FilterType.MinVersion
        }
        if (type != JS_TYPE) {
            return FilterType.WrongType
        }
        if (packageName.isNullOrEmpty()) {
            return FilterType.NullOrEmptyPackageName
        }
        if (versionCode.isNullOrEmpty()) {
            return FilterType.NullOrEmptyVersionCode
        }
        if (showUrl.isNullOrEmpty()) {
            return FilterType.NullOrEmptyShowUrl
        }
        return FilterType.Valid
    }

    /**
     * A null minimum or an unknown engine version (-1) passes. Otherwise the card needs minimum <=
     * engine version; for example, a minimum of 1080 against engine version 1070 returns false.
     */
    fun jsCardPlatformVersionIsSatisfy(context: Context, cardMinPlatformVersion: Long?): Boolean {
        if (cardMinPlatformVersion == null) return true
        val quickEnginePlatformVersion = getQuickEnginePlatformVersion(context)
        if (quickEnginePlatformVersion == -1L) { // No Info
            return true
        }
        return cardMinPlatformVersion <= quickEnginePlatformVersion
    }
}
