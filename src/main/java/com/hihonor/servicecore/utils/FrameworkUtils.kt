/*
 * Sends each device or window query and each setting to one of two helper objects,
 * HonorFrameworkUtils or HwFrameworkUtils, by way of SafelyUtil. Every function and property wraps
 * both calls in an anonymous IGetFAction: onGetHonorF forwards to the Honor helper, onGetHwF
 * forwards to the Hw helper, and SafelyUtil is left to choose which one runs. Setters go through
 * setFActionSafely and return nothing. Getters go through getFActionSafely with a name and a
 * default, or through getFBitmapSafely without one. Most getters then use ?: to fall back to a
 * fixed value when the result is null. No state is kept here, so members can be called in any
 * order.
 */
package com.hihonor.servicecore.utils

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.view.WindowInsets
import android.view.WindowManager
import com.hihonor.servicecore.utils.safely.IGetFAction
import com.hihonor.servicecore.utils.safely.SafelyUtil
import com.hihonor.servicecore.utils.safely.getSystemPropertyEx

/**
 * 框架公共工具类，在荣耀框架和华为框架之间分发调用
 *
 */
object FrameworkUtils {

    /**
     * 扩增荣耀特有启动属性接口
     * @param intent 目标启动Intent
     * @param flag 要添加的荣耀启动标签
     */
    fun addHnFlags(intent: Intent, flag: Long) {
        // Both arguments are captured unchanged by the two callbacks; the call returns Unit, so
        // the caller learns nothing about which helper ran or what it did.
        SafelyUtil.setFActionSafely(object : IGetFAction<Unit> {
            override fun onGetHonorF() {
                HonorFrameworkUtils.addHnFlags(intent, flag)
            }

            override fun onGetHwF() {
                HwFrameworkUtils.addHnFlags(intent, flag)
            }
        })
    }

    /**
     * 扩增华为独特的Window属性
     */
    fun addHwFlags(params: WindowManager.LayoutParams?, flag: Int) {
        // params may be null and is passed through as is, so any null handling belongs to the two
        // helpers.
        SafelyUtil.setFActionSafely(object : IGetFAction<Unit> {
            override fun onGetHonorF() {
                HonorFrameworkUtils.addHwFlags(params, flag)
            }

            override fun onGetHwF() {
                HwFrameworkUtils.addHwFlags(params, flag)
            }
        })
    }

    /**
     * 获取折叠屏当前的显示模式，获取失败时返回0
     */
    val displayMode: Int
        get() = SafelyUtil.getFActionSafely("getDisplayMode", object : IGetFAction<Int> {
            // The name "getDisplayMode" and the default 0 go to SafelyUtil along with this
            // callback; if the call still yields null, the trailing ?: gives 0 as well, so callers
            // always get an Int.
            override fun onGetHonorF(): Int {
                return HonorFrameworkUtils.getDisplayMode()
            }

            override fun onGetHwF(): Int {
                return HwFrameworkUtils.getDisplayMode()
            }
        }, 0) ?: 0

    /**
     * 通过WallpaperManager获取壁纸位图
     */
    fun getBitmap(manager: WallpaperManager): Bitmap? {
        // No default is given to getFBitmapSafely and there is no ?: fallback, so a null from the
        // helper or from SafelyUtil reaches the caller unchanged.
        return SafelyUtil.getFBitmapSafely(object : IGetFAction<Bitmap?> {
            override fun onGetHonorF(): Bitmap? {
                return HonorFrameworkUtils.getBitmap(manager)
            }

            override fun onGetHwF(): Bitmap? {
                return HwFrameworkUtils.getBitmap(manager)
            }
        })
    }

    /**
     * 获取折叠屏完整的显示模式，获取失败时返回0
     */
    val displayModeFull: Int
        get() = SafelyUtil.getFActionSafely("getDisplayModeFull", object : IGetFAction<Int> {
            // Follows the same scheme as displayMode under its own name "getDisplayModeFull", with
            // 0 standing for no answer.
            override fun onGetHonorF(): Int {
                return HonorFrameworkUtils.getDisplayModeFull()
            }

            override fun onGetHwF(): Int {
                return HwFrameworkUtils.getDisplayModeFull()
            }
        }, 0) ?: 0

    /**
     * 获取扫描安装的列表
     */
    val scanInstallList: List<String>?
        get() = SafelyUtil.getFBitmapSafely(object : IGetFAction<List<String>?> {
            // Unlike the Int and Boolean properties, a null list is not replaced here, so callers
            // must handle null.
            override fun onGetHonorF(): List<String>? {
                return HonorFrameworkUtils.getScanInstallList()
            }

            override fun onGetHwF(): List<String>? {
                return HwFrameworkUtils.getScanInstallList()
            }
        })

    /**
     * 获取系统属性
     */
    fun getSystemProperty(propertyName: String?, defValue: String? = null): String? {
        // A null propertyName skips SafelyUtil entirely and returns defValue; otherwise the
        // property name also serves as the name handed to getFActionSafely. Example:
        // getSystemProperty(null, "x") returns "x", and with the default defValue a null name
        // returns null.
        return propertyName?.let {
            SafelyUtil.getFActionSafely(it, object : IGetFAction<String?> {
                override fun onGetHonorF(): String? {
                    return HonorFrameworkUtils.getSystemProperty(it, defValue)
                }

                override fun onGetHwF(): String? {
                    return HwFrameworkUtils.getSystemProperty(it, defValue)
                }
            }, defValue)
        } ?: defValue
    }

    /**
     * 获取系统的布尔属性
     */
    fun getSystemPropertyBoolean(propertyName: String?, defValue: Boolean): Boolean {
        // defValue is both passed to the helper and used by ?: when the wrapped call yields null,
        // so the result is never null. Example: getSystemPropertyBoolean(null, true) returns true
        // without any framework call.
        return propertyName?.let {
            SafelyUtil.getFActionSafely(it, object : IGetFAction<Boolean?> {
                override fun onGetHonorF(): Boolean? {
                    return HonorFrameworkUtils.getSystemPropertyBoolean(it, defValue)
                }

                override fun onGetHwF(): Boolean? {
                    return HwFrameworkUtils.getSystemPropertyBoolean(it, defValue)
                }
            }, defValue)
        } ?: defValue
    }

    /**
     * 获取系统属性
     */
    fun getSystemPropertyEx(propertyName: String?, defValue: String? = null): String? {
        // Uses the same null-name rule and defValue fallback as getSystemProperty, but calls each
        // helper's getSystemPropertyEx.
        return propertyName?.let {
            SafelyUtil.getFActionSafely(it, object : IGetFAction<String?> {
                override fun onGetHonorF(): String? {
                    return HonorFrameworkUtils.getSystemPropertyEx(it, defValue)
                }

                override fun onGetHwF(): String? {
                    return HwFrameworkUtils.getSystemPropertyEx(it, defValue)
                }
            }, defValue)
        } ?: defValue
    }

    /**
     * 获取系统的整形属性
     */
    fun getSystemPropertyInt(propertyName: String?, defValue: Int): Int {
        // Example: getSystemPropertyInt(null, 5) returns 5 without any framework call, and a null
        // from the wrapped call also becomes 5.
        return propertyName?.let {
            SafelyUtil.getFActionSafely(it, object : IGetFAction<Int?> {
                override fun onGetHonorF(): Int? {
                    return HonorFrameworkUtils.getSystemPropertyInt(it, defValue)
                }

                override fun onGetHwF(): Int? {
                    return HwFrameworkUtils.getSystemPropertyInt(it, defValue)
                }
            }, defValue)
        } ?: defValue
    }

    /**
     * 监听折叠屏屏幕的宽度、高度和旋转
     */
    fun initScreen(
        activity: Activity,
        screenInitCallback: ScreenInitCallback, screenRotationCallback: ScreenRotationCallback,
        callback: ScreenWindowInsetsCallback? = null
    ) {
        // All callbacks are handed to the chosen helper, which decides when to invoke them; only
        // the insets callback may be null.
        SafelyUtil.setFActionSafely(object : IGetFAction<Unit> {
            override fun onGetHonorF() {
                HonorFrameworkUtils.initScreen(activity, screenInitCallback, screenRotationCallback, callback)
            }

            override fun onGetHwF() {
                HwFrameworkUtils.initScreen(activity, screenInitCallback, screenRotationCallback, callback)
            }
        })
    }

    /**
     * 设备当前是否为可折叠
     */
    val isFoldable: Boolean
        get() = SafelyUtil.getFActionSafely("isVerticalInwardFoldDevice", object : IGetFAction<Boolean> {
            // Read again on every access rather than cached; false is both SafelyUtil's default
            // and the ?: fallback.
            override fun onGetHonorF(): Boolean {
                return HonorFrameworkUtils.isFoldable()
            }

            override fun onGetHwF(): Boolean {
                return HwFrameworkUtils.isFoldable()
            }
        }, false) ?: false

    /**
     * 当前设备是否开启分屏或悬浮窗
     */
    val isInMultiWindowMode: Boolean
        get() = SafelyUtil.getFActionSafely("isInMultiWindowMode", object : IGetFAction<Boolean> {
            // Read on each access; false is returned whenever no value comes back.
            override fun onGetHonorF(): Boolean {
                return HonorFrameworkUtils.isInMultiWindowMode()
            }

            override fun onGetHwF(): Boolean {
                return HwFrameworkUtils.isInMultiWindowMode()
            }
        }, false) ?: false

    /**
     * 设备是否为竖向内折设备
     */
    val isVerticalInwardFoldDevice: Boolean
        get() = SafelyUtil.getFActionSafely("isVerticalInwardFoldDevice", object : IGetFAction<Boolean> {
            override fun onGetHonorF(): Boolean {
                return HonorFrameworkUtils.isVerticalInwardFoldDevice()
            }

            override fun onGetHwF(): Boolean {
                return HwFrameworkUtils.isVerticalInwardFoldDevice()
            }
        }, false) ?: false

    /**
     * 扫描安装指定路径的安装包
     */
    fun scanInstallApk(path: String): Boolean {
        // getFBitmapSafely takes no default here, so ?: turns a null into false. A false result
        // can therefore mean either the helper returned false or no answer came back.
        return SafelyUtil.getFBitmapSafely(object : IGetFAction<Boolean?> {
            override fun onGetHonorF(): Boolean? {
                return HonorFrameworkUtils.scanInstallApk(path)
            }

            override fun onGetHwF(): Boolean? {
                return HwFrameworkUtils.scanInstallApk(path)
            }
        }) ?: false
    }

    /**
     * 设置窗口的侧边显示模式
     */
    fun setDisplaySideMode(params: WindowManager.LayoutParams?, model: Int) {
        // model is forwarded untouched and its values are not checked here; their meaning lies
        // with the helpers.
        SafelyUtil.setFActionSafely(object : IGetFAction<Unit> {
            override fun onGetHonorF() {
                HonorFrameworkUtils.setDisplaySideMode(params, model)
            }

            override fun onGetHwF() {
                HwFrameworkUtils.setDisplaySideMode(params, model)
            }
        })
    }

    /**
     * 配置窗口的Magic样式
     */
    fun setIsMagicStyle(params: WindowManager.LayoutParams?, model: Int) {
        // Like setDisplaySideMode, params and model go through unchanged to whichever helper runs.
        SafelyUtil.setFActionSafely(object : IGetFAction<Unit> {
            override fun onGetHonorF() {
                HonorFrameworkUtils.setIsMagicStyle(params, model)
            }

            override fun onGetHwF() {
                HwFrameworkUtils.setIsMagicStyle(params, model)
            }
        })
    }

    /**
     * 监听折叠屏宽度和高度初始值的接口回调
     */
    interface ScreenInitCallback {
        /**
         * 返回屏幕的宽度和高度
         */
        fun onScreenInit(screenWidth: Int, screenHeight: Int)
    }

    /**
     * 监听折叠屏旋转参数变化
     */
    interface ScreenRotationCallback {
        /**
         * 监听的屏幕旋转的角度
         */
        fun onScreenRotationInit(rotation: Int)
    }

    /**
     * 监听窗口WindowInsets的适配结果
     */
    interface ScreenWindowInsetsCallback {
        /**
         * WindowInsets的适配结果
         */
        fun onScreenWindowInsetsCallback(insets: WindowInsets?)
    }
}
