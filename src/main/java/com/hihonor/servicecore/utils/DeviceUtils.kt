/*
 * Collects device facts for the service core: brand, model, version strings, device class, notch
 * data, fold and display state, and theme type. It reads them from system properties,
 * android.os.Build, resources and reflection. Most values are lazy properties computed once per
 * process. Many branch on isLowMagicVersion, which comes from magicApiLevel parsed from the
 * ro.build.magic_api_level property. Reflected class names are built from EM_VENDOR, and
 * whatEquipment combines the fold and display predicates with the current orientation into an
 * EQUIPMENTTYPE code; outside SSL-safe builds EV and TEV also resolve mock server addresses.
 */
package com.hihonor.servicecore.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.hihonor.android.util.HwNotchSizeUtil
import com.hihonor.servicecore.utils.config.BuildConfigEx
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext
import java.lang.reflect.Method

/**
 * Singleton holder, so every lazy property below is evaluated on first access and then reused for
 * the life of the process.
 */
object DeviceUtils {
    /**
     * 非SSL安全模式下使用的模拟数据地址
     */
    val EV: String by lazy {
        // Stays empty in SSL-safe builds, so callers get an empty address there without touching
        // properties or preferences.
        var mockServer = ""
        if (!BuildConfigEx.isSSLSafe1()) {
            // A null default mapped to an empty string makes an unset property and an empty one
            // the same case.
            var mockData =
                HnFrameworkUtils.getSystemProperty(MOCK_DATA_ADDRESS, null) ?: ""
            LogUtils.d("$MOCK_DATA_ADDRESS systemPropertiesGet:$mockData")
            if (mockData.isEmpty()) {
                // Falls back to the address saved by an earlier run; a null from SPUtils ends the
                // lazy block early with the empty string.
                mockData =
                    SPUtils.getString(
                        serviceCoreGlobalContext,
                        MOCK_DATA_FILE,
                        MOCK_DATA_ADDRESS,
                        ""
                    )
                    ?: return@lazy mockServer
            } else {
                // Persisting the property value lets later processes keep using the address after
                // the system property is cleared, because they will take the preference branch
                // above.
                SPUtils.save(
                    serviceCoreGlobalContext,
                    MOCK_DATA_FILE,
                    MOCK_DATA_ADDRESS,
                    mockData
                )
            }
            mockServer = mockData
        }
        mockServer
    }

    /**
     * 非SSL安全模式下使用的模拟埋点地址
     */
    val TEV: String by lazy {
        // Same resolution as EV, but with the track-event property and the MOCK_TRACK preference
        // file.
        var mockServer = ""
        if (!BuildConfigEx.isSSLSafe1()) {
            var mockTrack =
                HnFrameworkUtils.getSystemProperty(
                    MOCK_TRACK_ADDRESS, null
                )
                    ?: ""
            LogUtils.d("$MOCK_TRACK_ADDRESS systemPropertiesGet:$mockTrack")
            if (mockTrack.isEmpty()) {
                mockTrack =
                    SPUtils.getString(
                        serviceCoreGlobalContext,
                        MOCK_TRACK_FILE,
                        MOCK_TRACK_ADDRESS,
                        ""
                    )
                    ?: return@lazy mockServer
            } else {
                SPUtils.save(
                    serviceCoreGlobalContext,
                    MOCK_TRACK_FILE,
                    MOCK_TRACK_ADDRESS,
                    mockTrack
                )
            }
            mockServer = mockTrack
        }
        mockServer
    }

    // 当前系统的Brand
    val BRAND: String by lazy {
        var brand = HnFrameworkUtils.getSystemProperty("ro.product.brand") ?: ""
        // Build.BRAND is used only on low versions; on newer versions an empty property stays
        // empty. Reading this also forces magicApiLevel to be computed.
        if (isLowMagicVersion() && brand.isEmpty()) {
            brand = Build.BRAND
        }
        brand
    }

    // 当前设备的型号
    val MODEL: String by lazy { Build.MODEL ?: "" }

    // 系统显示版本
    val MAGIC_UI_VERSION: String by lazy { Build.DISPLAY ?: "" }

    // EMUI或者Magic版本名
    val MAGIC_EMUI_UI_VERSION: String by lazy {
        // Chooses which version property to read from the same low-version test, so the result's
        // meaning differs by version.
        if (isLowMagicVersion()) {
            HnFrameworkUtils.getSystemProperty("ro.build.version.emui") ?: ""
        } else {
            HnFrameworkUtils.getSystemProperty("ro.build.version.magic") ?: ""
        }
    }

    /**
     * 设备类型
     */
    val DEVICE_TYPE: String by lazy {
        // Evaluated once, so a later change to the characteristics property is not seen here,
        // unlike isTablet, which reads it on every call.
        if (isTablet()) {
            "PAD"
        } else {
            "PHONE"
        }
    }

    // Add magic API

    val EM_BRAND: String by lazy {
        // Resource lookup of the BRAND string; any failure yields an empty string.
        initBrandEx()
    }

    /**
     * Vendor string used as the package segment of reflected class names; on failure initVendorEx
     * returns its fixed fallback name, so reflection still has a name to try.
     */
    val EM_VENDOR: String by lazy {
        initVendorEx()
    }
    val MAGIC_API_VERSION: String by lazy {
        HnFrameworkUtils.getSystemProperty("ro.build.magic_api_level", "") ?: ""
    }

    /**
     * Parsed version level; for example "35" gives 35, while an empty property gives 1.
     */
    val magicApiLevel: Int by lazy {
        try {
            MAGIC_API_VERSION.also {
                Log.i(LOG_TAG, "APIlevel : $it ")
            }.let { apiLevel ->
                if (!TextUtils.isEmpty(apiLevel)) {
                    // Non-numeric text throws NumberFormatException, caught below, so a value like
                    // "abc" also ends up as 1.
                    apiLevel.toInt()
                } else {
                    // Default the magic level is 1
                    1
                }
            }
        } catch (e: Exception) {
            Log.e(LOG_TAG, "DeviceUtils get magicApiVersion error " + e.message)
            1
        }
    }

    // isLowMagicVersion 低于 33 版本
    private val lowMagicVersion: Boolean by lazy {
        // With the default level 1 the device counts as low; a property of "33" or above makes it
        // not low.
        magicApiLevel < SDK_VERSION
    }

    fun isLowMagicVersion() = lowMagicVersion

    fun isPerfectionTheme() = perfectionTheme

    // 非低魔版本且当前主题为ZHIZHEN主题
    private val perfectionTheme: Boolean by lazy {
        // Both sides come from reflection with different fallbacks (-2 and -1), so if both lookups
        // fail the comparison is false rather than a false match.
        !isLowMagicVersion() && getThemeType() ==
                getThemeTypeIntValue(THEME_TYPE_ZHIZHEN)
    }

    /**
     * Public threshold for isLowMagicVersion: levels below 33 count as low.
     */
    const val SDK_VERSION = 33

    private const val CURRENT_THEME_TYPE_DEFAULT_VALUE = -2
    private const val THEME_TYPE_ZHIZHEN = "THEME_TYPE_ZHIZHEN"
    private const val THEME_TYPE_INT_VALUE_DEFAULT_VALUE = -1

    private const val DEVICE_STRING = "string"
    private const val DEVICE_ANDROID_EXT = "androidhwext"
    private const val DEVICE_CHARACTER = "ro.build.characteristics"
    private const val DEVICE_BRAND = "BRAND"
    private const val DEVICE_VENDOR = "VENDOR"



    // 竖向内折的折叠屏类型
    private const val VERTICAL_INWARD_FOLD = 2
    /**
     * Cached characteristics property for isPad; a null read is not kept, so the property is read
     * again on the next call.
     */
    private var padInfo: String? = null

    /**
     * Depends on EM_VENDOR, so the first theme lookup also triggers the vendor resource read.
     */
    private val CLASS_NAME_RESOURCESEX: String by lazy {
        "com.${DeviceUtils.EM_VENDOR}.android.content.res.ResourcesEx"
    }
    private const val MOCK_DATA_ADDRESS = "servicecenter.address"
    private const val MOCK_DATA_FILE = "MOCK_DATA"
    private const val MOCK_TRACK_ADDRESS = "servicecenter.trackEvent.address"
    private const val MOCK_TRACK_FILE = "MOCK_TRACK"

    private const val LOG_TAG = "DeviceUtils"
    private const val THEME_TAG = "themeType"
    private const val METHOD_NAME_GETTHEMETYPE = "getThemeType"

    /**
     * Shared failure result for getNotchSize; every failed call returns this same array instance.
     */
    private val notchSizeArray = intArrayOf(0, 0)

    /**
     * 设备类型编码枚举<br></br>
     */
    object EQUIPMENTTYPE {
        /**
         * 手机Portrait<br></br>
         */
        const val PHONE_V = 0

        /**
         * 手机Landscape<br></br>
         */
        const val PHONE_H = 17

        /**
         * Pad Portrait<br></br>
         */
        const val PAID_V = 68

        /**
         * Pads Landscape<br></br>
         */
        const val PAID_H = 85

        /**
         * 折叠屏 Portrait<br></br>
         */
        const val FOLDSCREEN_V = 34

        /**
         * 折叠屏 Landscape<br></br>
         */
        const val FOLDSCREEN_H = 51

        /**
         * 翻盖屏 Portrait<br></br>
         */
        const val FLIPSCREEN_V = 102

        /**
         * 翻盖屏 Landscape<br></br>
         */
        const val FLIPSCREEN_H = 119
    }

    /**
     * 通过反射厂商的HwNotchSizeUtil判断是否有缺口
     */
    private fun hasNotchInScreen(): Boolean {
        // Reflection is not wrapped in try here, so a missing class or method, or a non-Boolean
        // result, throws to the caller of isNotch.
        val notchClass = Class.forName("com.$EM_VENDOR.android.util.HwNotchSizeUtil")
        val notchObj = notchClass.newInstance()
        val method = notchClass.getMethod("hasNotchInScreen")
        return method.invoke(notchObj) as Boolean
    }

    /**
     * Check device whether notch
     *
     * @return return TRUE means notch, return FALSE means none.
     */
    fun isNotch(): Boolean = when {
        // Low versions go through the vendor-named class by reflection; newer versions call the
        // linked HwNotchSizeUtil directly.
        isLowMagicVersion() -> hasNotchInScreen()
        else -> HwNotchSizeUtil.hasNotchInScreen()
    }

    fun isOpenTahitiOrPad(): Boolean {
        // True for tablets; otherwise true only when a non-flip foldable is in full display mode.
        return if (DeviceUtils.isTablet()) {
            true
        } else {
            DeviceUtils.isTahitiAndOpenState()
        }
    }

    /**
     * 获取当前设备的编号
     *
     * @param context 当前context
     * @return 设备类型编码，见EQUIPMENTTYPE
     */
    fun whatEquipment(context: Context?): Int {
        // A null context skips all checks and returns PHONE_V.
        context?.let {
            // Low versions know only pads and phones; a pad in neither portrait nor landscape
            // falls through to PHONE_H.
            if (isLowMagicVersion()) {
                if (isPad() && it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    return EQUIPMENTTYPE.PAID_V
                } else if (isPad() && it.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    return EQUIPMENTTYPE.PAID_H
                } else if (it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    return EQUIPMENTTYPE.PHONE_V
                }
            } else {
                // Order matters: folded or split states are tested before the plain device-type
                // checks, so a non-flip foldable in split mode maps to a phone code, not
                // FOLDSCREEN.
                if ((isFlipDeviceScreenFull() || isLandScapeDeviceScreenFold()) && it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    return EQUIPMENTTYPE.PHONE_V
                } else if ((isFlipDeviceScreenFull() || isLandScapeDeviceScreenFold()) && it.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    return EQUIPMENTTYPE.PHONE_H
                } else if (isLandScapeDevice() && it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    return EQUIPMENTTYPE.FOLDSCREEN_V
                } else if (isLandScapeDevice() && it.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    return EQUIPMENTTYPE.FOLDSCREEN_H
                } else if (isFlipDevice() && it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    return EQUIPMENTTYPE.FLIPSCREEN_V
                } else if (isFlipDevice() && it.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    return EQUIPMENTTYPE.FLIPSCREEN_H
                } else if (isPad() && it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    return EQUIPMENTTYPE.PAID_V
                } else if (isPad() && it.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    return EQUIPMENTTYPE.PAID_H
                } else if (it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    return EQUIPMENTTYPE.PHONE_V
                }
            }
            // Reached for any non-portrait orientation that no branch above matched, including an
            // undefined orientation.
            return EQUIPMENTTYPE.PHONE_H
        }
        return EQUIPMENTTYPE.PHONE_V
    }

    /**
     * 获取当前手机的缺口尺寸
     *
     * @return 缺口尺寸，获取失败时返回{0, 0}
     */
    fun getNotchSize(type: Int): IntArray {
        try {
            val clazz = Class.forName("com.$EM_VENDOR.android.util.HwNotchSizeUtil")
            val obj = clazz.newInstance()
            val method: Method
            val `object`: Any
            // Only this vendor name uses the overload that takes the type argument; any other
            // vendor calls the no-argument form and type is ignored.
            if ("hihonor" == EM_VENDOR) {
                method = clazz.getMethod("getNotchSize", Int::class.java)
                `object` = method.invoke(obj, type)
            } else {
                method = clazz.getMethod("getNotchSize")
                `object` = method.invoke(obj)
            }
            // A failed lookup or a non-IntArray result lands in the catch and yields {0, 0}.
            return `object` as IntArray
        } catch (throwable: Exception) {
            return notchSizeArray
        }
    }

    /***********Add MagicUI API   */

    /**
     * 是否非低魔版本且为竖向内折设备
     */
    fun isFlipDevice(): Boolean =
        when {
            isLowMagicVersion() -> {
                false
            }
            else -> {
                // Only fold type VERTICAL_INWARD_FOLD counts as a flip device.
                HnFrameworkUtils.getFoldScreenType() == VERTICAL_INWARD_FOLD
            }
        }

    /**
     * 是否非低魔版本，折叠状态屏幕全屏
     */
    fun isFlipDeviceScreenFull(): Boolean =
        isFlipDevice() && isFullDisplayMode()

    /**
     * 是否非低魔版本且为折叠屏
     */
    fun isFoldable(): Boolean {
        return when {
            isLowMagicVersion() -> false
            else -> {
                HnFrameworkUtils.isFoldable()
            }
        }
    }

    /**
     * 是否是非低魔版本，折叠状态且是全屏
     */
    fun isFoldingScreenFull(): Boolean =
        if (isLowMagicVersion()) {
            false
        } else {
            // Full display on a foldable whose fold type is not the vertical inward one.
            isLandScapeDevice() && isFullDisplayMode()
        }

    /**
     * 是否非低魔版本，全屏
     */
    fun isFullDisplayMode(): Boolean {
        return if (isLowMagicVersion()) {
            false
        } else {
            // 完整屏幕或者显示原配置。
            HnFrameworkUtils.getDisplayMode() == HnFrameworkUtils.getDisplayModeFull()
        }
    }

    /**
     * 判断折叠屏是否处于内屏全屏状态
     */
    fun isInnerFoldingScreenFull(): Boolean {
        // Same result as isFlipDeviceScreenFull.
        return isFlipDevice() && isFullDisplayMode()
    }

    /**
     * 是否非低魔版本，外折叠屏时返回
     */
    fun isLandScapeDevice(): Boolean =
        when {
            isLowMagicVersion() -> {
                false
            }
            else -> {
                val hnFrameworkUtils = HnFrameworkUtils
                // Any foldable whose type differs from VERTICAL_INWARD_FOLD counts here, so
                // isFlipDevice and this method never both return true.
                hnFrameworkUtils.isFoldable() &&
                        hnFrameworkUtils.getFoldScreenType() != VERTICAL_INWARD_FOLD
            }
        }

    /**
     * 是否非低魔版本，折叠状态且是分屏
     */
    fun isLandScapeDeviceScreenFold(): Boolean =
        isLandScapeDevice() && !isFullDisplayMode()

    /**
     * 是否是Pad
     */
    fun isPad(): Boolean {
        // Reads the same property as isTablet, but caches a non-null value.
        if (padInfo == null) {
            padInfo = HnFrameworkUtils.getSystemProperty("ro.build.characteristics")
        }
        return "tablet" == padInfo
    }

    /**
     * 是否非低魔版本，折叠状态且是全屏
     */
    fun isTahitiAndOpenState(): Boolean =
        if (isLowMagicVersion()) {
            false
        } else {
            // The low-version check repeats the one inside isFoldingScreenFull, so the result
            // equals isFoldingScreenFull.
            isFoldingScreenFull()
        }

    /**
     * 是否是折叠机全屏状态或者是Pad系列竖屏状态
     *
     * @return true表示为全屏状态或者是Pad系列竖屏状态，false表示非全屏状态或者不是Pad系列竖屏状态
     */
    fun isTahitiAndOpenStateOrPadVertical(context: Context): Boolean =
        isTahitiAndOpenState() ||
                (isPad() && context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)

    /**
     * 初始化品牌名称
     *
     */
    private fun initBrandEx(): String =
        try {
            // Looks up the BRAND string in the androidhwext package; getIdentifier returning 0
            // makes getString throw, which the catch turns into an empty string.
            serviceCoreGlobalContext.resources.run {
                getString(
                    getIdentifier(
                        DEVICE_BRAND, DEVICE_STRING,
                        DEVICE_ANDROID_EXT
                    )
                ).also {
                    Log.i("initBrandEx", "initBrand ,brandStr = $it")
                }
            }
        } catch (t: Throwable) {
            Log.w("initBrandEx", "initBrand error" + t.message)
            ""
        }

    /**
     * 初始化vendor
     *
     */
    private fun initVendorEx(): String =
        try {
            // Same lookup for VENDOR; any throwable returns the fixed vendor name, which keeps
            // reflected class names well formed.
            serviceCoreGlobalContext.resources.run {
                getString(
                    getIdentifier(
                        DEVICE_VENDOR, DEVICE_STRING,
                        DEVICE_ANDROID_EXT
                    )
                ).also {
                    Log.i("initVendorEx", "initVendor,vendorStr = $it")
                }
            }
        } catch (t: Throwable) {
            Log.w("initVendorEx", "initVendor error" + t.message)
            "hihonor"
        }

    /**
     * 检测设备是否是pad
     *
     * @return 设备是pad：True<br></br>
     * 不是pad:False<br></br>
     */
    fun isTablet(): Boolean =
        "tablet" == HnFrameworkUtils.getSystemProperty(
            DEVICE_CHARACTER, ""
        )

    fun getThemeType(): Int {
        // Stays -2 when the reflected call throws or its result is not an Int.
        var themeType = CURRENT_THEME_TYPE_DEFAULT_VALUE
        try {
            val isStartTime = System.currentTimeMillis()
            // Static no-argument call on the ResourcesEx class; the elapsed time is logged only
            // after a successful cast.
            themeType = invokeStaticFun(
                CLASS_NAME_RESOURCESEX, METHOD_NAME_GETTHEMETYPE,
                arrayOf<Class<*>>(), arrayOf<Any>()
            ) as Int
            Log.d(THEME_TAG, "getThemeType themeType = $themeType" +
                ", time = ${System.currentTimeMillis() - isStartTime}"
            )
        } catch (e: Throwable) {
            Log.e(THEME_TAG, "getThemeType Error: $e")
        }
        return themeType
    }

    fun getThemeTypeIntValue(themeType: String): Int {
        var value = THEME_TYPE_INT_VALUE_DEFAULT_VALUE
        try {
            val isStartTime = System.currentTimeMillis()
            // Reads the named static int field on the same class, with -1 as the fallback on
            // failure.
            value = getIntFiled(CLASS_NAME_RESOURCESEX, themeType, value)
            Log.d(THEME_TAG, "getThemeTypeIntValue value = $value" +
                ", time = ${System.currentTimeMillis() - isStartTime}")
        } catch (e: Throwable) {
            Log.e(THEME_TAG, "getThemeTypeIntValue Error: $e")
        }
        return value
    }
}
