/*
 * Holds helpers for Android UI, activity launching and settings, plus a few values shared across
 * the express screens. Many helpers guard against null input or failing system calls. They log the
 * problem and return a neutral result such as false or an empty string. Some helpers need
 * globalContext or MMKV to be set up first. navigationBarHeight reads globalContext once, when the
 * object is first touched.
 */
package com.hihonor.express.utils

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.Surface
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import com.hihonor.android.util.HwNotchSizeUtil
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.setBooleanFiled
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import unnamed.AccountTypeManager
import androidx.core.content.ContextCompat
import unnamed.SharedCounter
import kotlinx.coroutines.MainScope
import unnamed.AppContext.globalContext

object AndroidUtil {
    //判断是否为Dark Mode
    var isDarkMode = false

    //   获取导航栏的高度
    var navigationBarHeight = try {
        // Evaluated once, when AndroidUtil is first initialized. If globalContext is not yet set,
        // the read throws and the height stays 0 until something reassigns it.
        BarUtils.getNavigationBarHeight(globalContext)
    } catch (e: Throwable) {
        LogUtils.e("log_express->globalContext has not been initialized", *emptyArray<Any>())
        0
    }

    /**
     * Starts with no value, and nothing in this object posts one.
     */
    val screenDirection = MutableLiveData<Int>()

    /**
     * 创建自定义转场动画，并覆盖任务切换动画
     */
    private fun makeCustomAnimation(
        context: Context, enterResId: Int, exitResId: Int
    ): ActivityOptions {
        val options = ActivityOptions.makeCustomAnimation(context, enterResId, exitResId)
        try {
            // Sets a non-public ActivityOptions field by reflection so the custom animation also
            // replaces the task-switch transition. If that fails, the error is only logged, and
            // the options still carry the plain custom animation.
            setBooleanFiled(options, ActivityOptions::class.java, "mOverrideTaskTransition", true)
        } catch (e: Throwable) {
            LogUtils.e("log_express->makeCustomAnimation error:$e", *emptyArray<Any>())
        }
        return options
    }

    /**
     * 根据屏幕旋转方向设置水平内边距
     */
    fun setForRing(activity: Activity, autoConfigResID: IntArray, rotation: Int) {
        // Landscape rotations (90 or 270) get no horizontal padding. Portrait rotations get 8 dp,
        // converted to pixels for this activity's density.
        val paddingH = if (rotation == Surface.ROTATION_90 ||
            rotation == Surface.ROTATION_270
        ) {
            0
        } else activity.dp2px(8f)
        LogUtils.d("log_express->setForRing_paddingH $paddingH")
        LogUtils.d("log_express->setForRing_activity rotation= $rotation")

        autoConfigResID.forEach { id ->
            val view = activity.findViewById<View>(id)
            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Padding is applied to views that span the full decor width, or to every
                    // listed view in landscape. The listener removes itself after its first
                    // callback, so it acts on one layout pass only.
                    if (view.width == activity.window.decorView.width || rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                        view?.setPadding(paddingH, view.paddingTop, paddingH, view.paddingBottom)
                        LogUtils.d("log_express->ifSetForRing_paddingH $paddingH")
                    }
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

    }


    /**
     * 启动activity带动画适配
     */
    fun startActivityWithAnimation(
        context: Context?, intent: Intent?, enterResId: Int,
        exitResId: Int
    ): Boolean {
        // Stays false when context or intent is null, when no activity matches, or when the retry
        // after a SecurityException also fails.
        var startSuccess = false
        if (!(context == null || intent == null)) {
            try {
                val bundle = makeCustomAnimation(context, enterResId, exitResId).toBundle()
                ContextCompat.startActivity(context, intent, bundle)
                startSuccess = true
            } catch (e: ActivityNotFoundException) {
                LogUtils.e("log_express->startActivityWithAnimation error:$e", *emptyArray<Any>())
            } catch (e: SecurityException) {
                // Retried without the animation bundle; reported as success only if the retry launches.
                try {
                    context.startActivity(intent)
                    startSuccess = true
                } catch (retryError: SecurityException) {
                    LogUtils.e("log_express->startActivityWithAnimation error:$retryError", *emptyArray<Any>())
                }
            }
        }
        return startSuccess
    }

    /**
     * On the main thread, the block runs synchronously before launch returns. On any other thread
     * it is posted to a new main-dispatcher scope and runs later, so the caller cannot rely on its
     * effects right after the call.
     */
    fun launch(block: () -> Unit) {
        if (isMainThread()) {
            LogUtils.d("log_express->MainThreadUtils launch in main looper")
            block.invoke()
        } else {
            LogUtils.d("log_express->MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch {
                block.invoke()
            }
        }
    }

    private fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    fun isNotNullOrEmpty(str: String?) = !isNullOrEmpty(str)

    /**
     * The literal text "null" also counts as empty, for example a value built by concatenating a
     * null reference into a string.
     */
    fun isNullOrEmpty(str: String?) = str.isNullOrEmpty() || str == "null"

    fun getPkgInfo(intent: Intent): String {
        val pm = globalContext.packageManager
        val apps = pm.queryIntentActivities(intent, 0)
        // Gives the package of each activity that resolves the intent, comma separated, in
        // resolver order. A package appears once per matching activity, and no match gives an
        // empty string.
        return apps.map { it.activityInfo.packageName }.joinToString(",")
    }

    fun getNotchSizes(type: Int): IntArray {
        return HwNotchSizeUtil.getNotchSize(type)
    }

    /**
     * Returns the app's display label. It returns an empty string when either argument is null, or
     * when the package lookup or label load throws.
     */
    fun getLabel(context: Context?, pkgName: String?): String {
        if (context == null || pkgName == null) {
            LogUtils.i("getLabel context or pkgName is empty $pkgName")
            return ""
        }
        try {
            val ai = context.packageManager.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES).applicationInfo
            return ai.loadLabel(context.packageManager).toString()
        } catch (t: Throwable) {
            LogUtils.e("getLabel Exception ${t.message}")
        }
        return ""
    }

    fun isHiboardProduct() = "product_servicecenter" == "product_hiboard"

    fun networkSettingDialog(context: Context?) {
        SensInfoLogUtils.printSensLog(
            218110220,
            "servicecenter",
            "快服务",
            "servicecenter",
            "com.hihonor.servicecenter",
            "networkSettingDialog",
            "开启移动数据和WLAN开关"
        )
        try {
            val intent = Intent().apply {
                action = Settings.ACTION_WIRELESS_SETTINGS
                putExtra("use_magic_ui", true)
            }
            // With a null context nothing starts and nothing is logged.
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtils.e("log_express->${e.message}", *emptyArray<Any>())
        }
    }

    /**
     * 判断用户是否签署隐私政策
     * @return 初始化成功且已经同意协议会返回true， 未进行初始化或未同意协议返回false
     */
    fun querySignStatus(): Boolean {
        try {
            val doc = MMKV.defaultMMKV()
            // Either key being true counts as signed; a key that was never written decodes as
            // false.
            return doc.decodeBool("agree_status") || doc.decodeBool("tms_status")
        } catch (mmkvNotInitException: Throwable) {
            LogUtils.e("log_express->should Call MMKV.initialize() first", *emptyArray<Any>())
        }
        return false
    }

    fun showNetErrToastOrNot(){
        // Each call registers NetErrorToastCallback with the login-state listeners.
        AccountTypeManager.addLoginStateListener(NetErrorToastCallback)
    }

    fun hidePhone(phone: String): String {
        var numberStr = ""
        val number = phone.replace(" ", "")
        // Removes spaces, then keeps the first three characters and everything from index 7 on,
        // masking indices 3 to 6. So "123 4567 8901" becomes "123 **** 8901". Seven characters or
        // fewer yield an empty string.
        if (number.length > 7) {
            val first = number.substring(0, 3)
            val last = number.substring(7, number.length)
            numberStr = "$first **** $last"
        }
        return numberStr
    }

    fun hideIme(activity: Activity?) {
        if (activity == null) {
            return
        }
        // peekDecorView returns null rather than creating the decor view. A view without a window
        // token is not attached, so both cases skip hiding the keyboard.
        val view = activity.window.peekDecorView()
        if (view !== null && view.windowToken !== null) {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun isRingScreen():Boolean {
        // Compares the shared counter with Surface.ROTATION_270, so only that one value reports
        // true.
        return SharedCounter.count == Surface.ROTATION_270
    }


}
