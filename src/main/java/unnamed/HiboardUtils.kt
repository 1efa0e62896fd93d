/*
 * Gathers helpers around the com.hihonor.hiboard package and activity launching: reading its
 * meta-data flags and version code, opening network settings, starting activities with custom
 * animations, padding views on ring screens, and listing packages that resolve an intent. Most
 * PackageManager lookups catch NameNotFoundException and fall back to false, an empty string or 0
 * instead of throwing. The object also keeps mutable shared state in cardMode and
 * navigationBarHeight.
 */
package unnamed

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.ViewTreeObserver
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.RomUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.setBooleanFiled

object HiboardUtils {

    const val METADATA_SUPPORT_EXPRESS_CARD = "supportExpressCard"
    const val HAG_CARD_LIST_FIELD = "supportHagCardList"

    /**
     * Only the value 3 is checked in this object, by isCardModeThree.
     */
    var cardMode = 0
    var initialized = false
    /**
     * Computed once from the global context when the object is first initialized; nothing here
     * updates it afterwards.
     */
    var navigationBarHeight: Int = BarUtils.getNavigationBarHeight(AppContext.getGlobalContext())


    fun openMobileDataSettings(context: Context?) {
        // 这是快服务 进入系统 network设置
        SensInfoLogUtils.printSensLog(218110220,
            "servicecenter", "快服务",
            "servicecenter", "com.hihonor.servicecenter", "networkSettingDialog","开启移动数据和WLAN开关")
        // Only ActivityNotFoundException is caught; a null context starts nothing and logs
        // nothing.
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_WIRELESS_SETTINGS
            intent.putExtra("use_magic_ui", true)
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtils.e(e.message)
        }
    }

    /**
     * 查询指定包名是否存在
     * @param packageName
     * @return
     */
    fun isPackageInstalled(packageName: String?): Boolean {
        return AppUtils.isExistOfPackage(packageName)
    }

    fun isCardModeThree() : Boolean{
        return 3 == cardMode
    }

    fun isSupportHiboardExpress(): Boolean {
        // Returns false without any package lookup when isRom8 is false.
        if (!RomUtils.isRom8()) {
            return false
        }
        var supportExpressCard = false
        try {
            val appInfo = AppContext.getGlobalContext().packageManager.getApplicationInfo(
                "com.hihonor.hiboard", PackageManager.GET_META_DATA)
            // Only the Boolean true counts, so a missing key, a string "true" or any other value
            // yields false.
            supportExpressCard = appInfo.metaData[METADATA_SUPPORT_EXPRESS_CARD]?.let { it == true } ?: false

        } catch (e: PackageManager.NameNotFoundException) {
            LogUtils.e("isSupportHiboardExpress error: NameNotFoundException")
        }
        return supportExpressCard
    }

    /**
     * 读取指定包的 supportHagCardList 元数据，读取失败时返回空字符串
     */
    fun getHagCardList(context: Context?, hagRecords: String?): String {
        try {
            // context is required, and the NullPointerException thrown by !! is not caught here.
            val appInfo = context!!.packageManager.getApplicationInfo(hagRecords ?: "",
                PackageManager.GET_META_DATA)
            val meteDataValue = appInfo?.metaData?.getString(HAG_CARD_LIST_FIELD)
            LogUtils.d("meteDataValue = $meteDataValue")
            // An absent key and a missing package both give an empty string, so callers cannot
            // tell them apart.
            return meteDataValue ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtils.e("get metaData failed! The reason is " + e.message)
        }
        return ""
    }

    /**
     * 设置环形屏的左右内边距，横屏时内边距为0
     */
    fun setPaddingForRing(activity: Activity, autoConfigResID: IntArray, rotation: Int) {
        // Values 1 and 3 match Surface.ROTATION_90 and ROTATION_270, the landscape rotations,
        // where padding is 0; otherwise it is 8 dp converted to pixels.
        val paddingH = if (rotation != 1 && rotation != 3) {
            activity.dp2px(8.0f)
        } else {
            0
        }
        LogUtils.d("setforRing_paddingH $paddingH")
        LogUtils.d("setforRing_activity rotation= $rotation")
        for (resId in autoConfigResID) {
            // Each id must exist in the activity's current layout, or !! throws.
            val view = activity.findViewById<View>(resId)!!
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // In landscape the padding always applies; otherwise only when the view spans
                    // the full decor view width. Top and bottom padding are kept.
                    if (view.width == activity.window.decorView.width || rotation == 1 || rotation == 3) {
                        view?.setPadding(paddingH, view.paddingTop, paddingH, view.paddingBottom)
                        LogUtils.d("ifsetforRing_paddingH $paddingH")
                    }
                    // Removing itself after the first layout pass means the check runs once per
                    // view for each call.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * 获取元数据，默认为false
     *
     */
    fun getMetaDataBoolean(mContext: Context, packageName: String?, metaDataKey: String?): Boolean {
        // Stays null when packageName is null or the app has no meta-data bundle, and ends as
        // false like a missing key, for which getBoolean returns false.
        var meteDataValue: Boolean? = null
        try {
            val appInfo = packageName?.let {
                mContext.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            }
            appInfo?.metaData?.let {
                meteDataValue = it.getBoolean(metaDataKey)
            }
            LogUtils.d("meteDataValue = $meteDataValue")
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtils.e("get metaData failed! The reason is " + e.toString())
        }
        return meteDataValue == true
    }

    /**
     * 启动Activity方法，带动画效果，数据校验失败时不启动，启动失败时不会crash
     *
     * @param context 上下文
     * @param intent  intent
     * @return 启动是否成功
     */
    fun startActivityWithAnimation(
        context: Context?, intent: Intent?,
        enterAnim: Int, exitAnim: Int,
    ): Boolean {
        if (context == null) {
            return false
        }
        // Becomes true only after a startActivity call returns without throwing.
        var beStarted = false
        try {
            val options = makeCustomAnimationOptions(
                context, enterAnim,
                exitAnim
            ).toBundle()
            context.startActivity(intent, options)
            beStarted = true
        } catch (e: ActivityNotFoundException) {
            LogUtils.e(e)
        } catch (e: SecurityException) {
            // On SecurityException the start is retried once without animation options;
            // ActivityNotFoundException gets no retry.
            try {
                context.startActivity(intent)
                beStarted = true
            } catch (retryError: SecurityException) {
                LogUtils.e(retryError)
            }
        }
        return beStarted
    }

    fun makeCustomAnimationOptions(context: Context, enterResId: Int, exitResId: Int): ActivityOptions {
        val activityOptions = ActivityOptions.makeCustomAnimation(context, enterResId, exitResId)
        try {
            // Sets mOverrideTaskTransition to true through setBooleanFiled; any failure is logged
            // and the plain custom-animation options are still returned.
            setBooleanFiled(activityOptions, ActivityOptions::class.java, "mOverrideTaskTransition", true)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        return activityOptions
    }

    fun queryActivityPackages(intent: Intent?): String {
        val packageManager = AppContext.getGlobalContext().packageManager
        // intent is required here, and flags 0 add no extra query options.
        val resolveInfoList = packageManager.queryIntentActivities(intent!!, 0)
        val pkgs = ArrayList<String>(resolveInfoList.size)
        for (resolveInfo in resolveInfoList) {
            val activityInfo = resolveInfo.activityInfo
            pkgs.add(activityInfo.packageName)
        }
        // Each matching activity adds its package, so a package with two matches appears twice; no
        // matches give an empty string.
        return pkgs.joinToString(",")
    }

    /**
     * 计算正整数的位数
     *
     */
    fun countDigits(n: Int) : Int {
        var num = n
        var count = 0
        // Divides by ten until below 1: for 305 the values run 30, 3, 0, so the count is 3. Zero
        // and negative input give 0.
        while (num >= 1) {
            num /= 10
            count++
        }
        return count
    }

    /**
     * 获得版本号int
     *
     */
    fun getHiboardVersionCode(): Int {
        val packageManager = AppContext.getGlobalContext().packageManager
        var packageInfo: PackageInfo? = null
        // Stays 0 when com.hihonor.hiboard is not installed.
        var versionCode = 0
        try {
            packageInfo = packageManager.getPackageInfo("com.hihonor.hiboard", 0)
            versionCode = packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtils.e(e)
        }
        return versionCode
    }
}
