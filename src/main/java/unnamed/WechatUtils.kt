/*
 * Opens WeChat from this app for a mini program, the scanner shortcut or offline pay, chosen by
 * jumpType, and returns a status code. When the object is first used, a lazily created WeChat API
 * object is registered once, and the WeChat API level is read and cached. That cached level gates
 * the scanner and offline pay paths and is re-read once when it is too low. jumpToWechatSimple
 * forwards to jumpToWechat, and createSlideOptions builds slide-animation activity options.
 */
package unnamed

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfo
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext
import com.hihonor.servicecore.utils.setBooleanFiled
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

object WechatUtils {

    private val weChatAppId by lazy { WeChatConfig.weChatAppId }

    /**
     * Cached WeChat API level: -1 until init reads it, staying -1 if init throws first, and 0 when
     * the wrapper reference yields null.
     */
    private var wechatApiLevel = -1

    /**
     * The activity update and the level reads go through get() and skip their work, or fall back
     * to level 0, when it returns null.
     */
    private val apiHolderRef by lazy { WeakReference(ActivityContextWrapper(serviceCoreGlobalContext)) }

    private val wxApi by lazy {
        WXAPIFactory.createWXAPI(apiHolderRef.get(), WeChatConfig.weChatAppId)
    }

    /**
     * Registration and the first level read run once; any throwable is logged and swallowed, so
     * jumpToWechat still works and re-reads the level when it is below what a path needs.
     */
    init {
        try {
            LogUtils.d("init WechatUtils, weChatAppId : %s", WeChatConfig.weChatAppId)
            wxApi.registerApp(WeChatConfig.weChatAppId)
            wechatApiLevel = apiHolderRef.get()?.let(WechatApiLevelReader::getMMApiLevel) ?: 0
        } catch (e: Throwable) {
            LogUtils.e("WechatUtils init error : $e")
        }
    }

    /**
     * Returns -1 when WeChat is not installed, appId is missing, a launch fails or jumpType is
     * unknown. Returns 0 when the configured app id is empty, 8 when the API level stays too low,
     * and 1 on success. logCallback runs only after both the install check and the app id check
     * pass.
     */
    fun jumpToWechat(
        context: Context,
        jumpType: Int,
        appId: String? = "",
        path: String? = "",
        exendMsg: String? = "",
        logCallback: () -> Unit = {}
    ): Int? {
        SensInfoLogUtils.printSensLog(SensInfo.sensInfo, "jumpToWechat", "读取应用软件列表")
        if (!AppUtils.isExistOfPackage("com.tencent.mm")) {
            LogUtils.i("jumpToWechat error: wechat is not install")
            return -1
        }
        if (WeChatConfig.weChatAppId.isEmpty()) {
            LogUtils.i("jumpToWechat error: weChatAppId is null")
            return 0
        }
        logCallback()
        when (jumpType) {
            // mini program
            0 -> {
                if (appId.isNullOrEmpty()) {
                    LogUtils.i("jumpToWechat error ：appId == null")
                    return -1
                }
                // Points the wrapper's activityRef at the calling activity, replacing it only when
                // a different activity is passed; non-activity contexts leave it unchanged.
                apiHolderRef.get()?.let { ctx ->
                    if (context is Activity) {
                        if (ctx.activityRef?.get() != context) {
                            ctx.activityRef = WeakReference(context)
                        }
                    }
                }
                // A false sendReq result or an exception gives -1. Any value other than 1 falls
                // through to opening the WeChat main screen, whose outcome becomes the return
                // value: for example, sendReq returning false still yields 1 if openWXApp
                // succeeds.
                return runCatching {
                    wxApi.sendReq(WXLaunchMiniProgram.Req().apply {
                        userName = appId
                        this.path = path
                        this.extData = exendMsg
                        miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    })
                }.mapCatching { ret ->
                    if (ret) 1 else -1
                }.getOrElse { e ->
                    LogUtils.e("jumpToWeChatMiniProgram error : $e")
                    -1
                }.takeIf { it == 1 } ?: apply {
                    LogUtils.i("jump To WeChatMiniProgram error,jump to WeChatMainPage")
                }.let {
                    return try {
                        if (wxApi.openWXApp()) 1 else -1
                    } catch (e: Exception) {
                        LogUtils.e("MicroMsg.SDK.WXApiImplV10startActivity fail, exception = ${e.message}")
                        -1
                    }
                }
            }
            // scanner
            1 -> {
                // The scanner needs API level 2 or more; the level is re-read once before giving
                // up with 8, so a low or failed init read is corrected.
                if (wechatApiLevel < 2) {
                    LogUtils.i("jumpToWechat error ：wechatApiLevel < 2")
                    wechatApiLevel = apiHolderRef.get()?.let(WechatApiLevelReader::getMMApiLevel) ?: 0
                    if (wechatApiLevel < 2) {
                        LogUtils.w("jumpToWechat error ：wechatApiLevel < 2 again, return")
                        return 8
                    }
                }
                // Any exception while starting the scanner shortcut intent maps to -1, success to
                // 1.
                return runCatching {
                    LogUtils.d("openMMScanner")
                    val intent = Intent("com.tencent.mm.action.BIZSHORTCUT")
                    intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.setPackage("com.tencent.mm")
                    context.startActivity(intent)
                    true
                }.getOrElse { e ->
                    LogUtils.d("openMMScanner error")
                    false
                }.let { su ->
                    if (su) 1 else -1
                }
            }
            // offline pay
            2 -> {
                // Offline pay needs level 8 or more, with the same single re-read before returning
                // 8.
                if (wechatApiLevel < 8) {
                    LogUtils.d("jumpToWechat error ：wechatApiLevel < 8")
                    wechatApiLevel = apiHolderRef.get()?.let(WechatApiLevelReader::getMMApiLevel) ?: 0
                    if (wechatApiLevel < 8) {
                        LogUtils.d("jumpToWechat error ：wechatApiLevel < 8 again, return")
                        return 8
                    }
                }
                LogUtils.i("jumpToWechat ：WECHAT_OFFLINE_PAY")
                // The offline pay query runs in the background and its code is only logged; the
                // method opens WeChat and returns 1 without waiting for it.
                ApplicationScope.instance.launch(Dispatchers.Default) {
                    // Codes: 20 for an empty app id, 16 when no cursor was set, 18 for an empty
                    // cursor, 17 when it has no columns, otherwise the retCode value, 21 when no
                    // value comes back, and 19 on an exception.
                    val code = kotlin.run {
                        val appId = WeChatConfig.weChatAppId
                        if (appId.isNullOrEmpty()) {
                            return@run 20
                        }
                        val cursorHolder = WechatApiLevelReader.CursorHolder()
                        return@run try {
                            val url = String.format("content://com.tencent.mm.sdk.comm.provider/openOfflinePay?appid=%s&autoLogin=%s", appId, "1")
                            val uri = Uri.parse(url)
                            OfflinePayCursorLoader(context, uri, cursorHolder).query()
                            val cursor = cursorHolder.cursor
                            // The also block closes the cursor once a code has been chosen from
                            // it.
                            cursor?.run {
                                if (moveToFirst()) {
                                    if (cursorHolder.cursor?.columnCount == 0) {
                                        17
                                    } else {
                                        val ret = cursorHolder.cursor?.getColumnIndex("retCode")?.let { index ->
                                            cursorHolder.cursor?.getInt(index)
                                        }
                                        if (ret == 1) {
                                            LogUtils.d("hy: start to offline success")
                                        }
                                        // no result code read
                                        ret ?: 21
                                    }
                                } else {
                                    18
                                }.also { i ->
                                    close()
                                }
                            } ?: 16
                        } catch (e: Exception) {
                            LogUtils.w("exception in openOfflinePay 2, ${e.message}")
                            // On an exception the cursor, if one was set, is closed here, and a
                            // failing close is only logged.
                            cursorHolder.cursor?.run {
                                try {
                                    close()
                                } catch (ignored: Exception) {
                                    LogUtils.w(e.message)
                                }
                            }
                            19
                        }
                    }
                    LogUtils.i("jumpToWechat ：openOfflinePay code = $code")
                }
                wxApi?.openWXApp()
                return 1
            }
            else -> {
                LogUtils.i("jumpToWechat error ：unknown type : $jumpType")
                return -1
            }
        }
    }

    /**
     * JvmStatic exposes this as a static method to Java callers; it passes a null extra message
     * and an empty callback, so its return codes match jumpToWechat.
     */
    @JvmStatic
    fun jumpToWechatSimple(context: Context, jumpType: Int, appId: String?, path: String?): Int? {
        return jumpToWechat(context, jumpType, appId, path, null) {}
    }

    /**
     * Builds slide-in-left and slide-out-right options and, through setBooleanFiled, sets
     * mOverrideTaskTransition to true. If that call fails, the error is logged and the options are
     * returned without the change.
     */
    fun createSlideOptions(context: Context): ActivityOptions {
        return ActivityOptions.makeCustomAnimation(
            context,
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        ).apply {
            runCatching {
                setBooleanFiled(
                    this, ActivityOptions::class.java, "mOverrideTaskTransition", true
                )
            }.onFailure {
                LogUtils.tag("WechatUtils.error")
                LogUtils.e(it)
            }
        }
    }
}
