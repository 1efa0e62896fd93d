/*
 * Runs the AIDL service that callers bind to. onBind resolves the caller's package name, then
 * checks it against SignWhitelistHolder and AIDLUtil.checkSign. It returns the shared stub only
 * when both checks pass, and null for a failed check or any exception. onCreate initialises
 * AppContext, installs a crash handler and starts HosInitManager when the agreement and network
 * conditions hold.
 */
package com.hihonor.hosmananger.aidl.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import com.hihonor.hosmananger.aidl.manager.HosInitManager
import com.hihonor.hosmananger.aidl.util.AIDLUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.AppContext
import unnamed.HosCrashHandler
import unnamed.HonorWidgetUtils
import unnamed.LogUtils4
import unnamed.PkgNotPassedAction
import unnamed.SignWhitelistHolder
import kotlinx.coroutines.Dispatchers

/**
 * aidl服务端
 */
open class HosManagerService : Service() {
    /**
     * Created once on first successful bind and returned to every later caller.
     */
    private val binder by lazy { SdkServiceStub(this) }

    final override fun onBind(intent: Intent?): IBinder? {
        LogUtils4.info("hos_manager_" + "onBind")
        try {
            val pkName = intent?.getStringExtra("appName")
            // An "appName" extra that is null or blank falls back to the package name of the
            // calling UID.
            val callerName = pkName.takeUnless(String?::isNullOrBlank) ?: packageManager.getNameForUid(Binder.getCallingUid())
            LogUtils4.info("hos_manager_" + "call from $callerName")
            if (!SignWhitelistHolder.INSTANCE.whitelist.containsKey(callerName)) {
                LogUtils4.info("hos_manager_" + "pkgName is not pass")
                // Runs the not-passed action on the IO dispatcher so onBind can return null
                // without waiting.
                CoroutineScope(Dispatchers.IO).launch {
                    PkgNotPassedAction()()
                }
                return kotlin.run {
                    null
                }
            }
            val signatureCaller = AIDLUtil.getAppSign(callerName)
            if (!AIDLUtil.checkSign(callerName, signatureCaller)) {
                LogUtils4.info("hos_manager_" + "sign is not pass")
                return kotlin.run {
                    null
                }
            }
        } catch (e: Exception) {
            LogUtils4.error(e)
            return kotlin.run {
                null
            }
        }
        return binder
    }

    /**
     * AppContext.init runs first because the later checks read AppContext.
     */
    final override fun onCreate() {
        super.onCreate()
        AppContext.init(this)
        // 设置崩溃监听
        val crashHandler = HosCrashHandler.instance.value
        // Keeps the previous default handler in crashHandler before replacing it.
        crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        if (HonorWidgetUtils.checkAgreementStatus() && AppContext.isNetAllowed) {
            HosInitManager.onCreate(this@HosManagerService)
        }
    }

    fun getAppSign(appSign: String, callerName: String): String {
        // Only in debug and only for these two callers, the whitelist value is split on "|" and
        // its first part is used; getValue throws if the caller is absent.
        if (AppContext.isDebug && (callerName == "com.hihonor.servicecenter" || callerName == "com.hihonor.android.launcher")) {
            val value = SignWhitelistHolder.INSTANCE.whitelist.getValue(callerName).split("|")
            LogUtils4.debug("hos_manager_" + "callerName : %s, appSign : %s", callerName, value)
            return value.first()
        } else {
            return appSign
        }
    }

    /**
     * Caches the receiver package's versionCode as a string; a lookup failure removes the cached
     * entry instead.
     */
    fun String.cache() {
        try {
            val versionName = packageManager.getPackageInfo(this, 0).versionCode.toString()
            if (!versionName.isBlank()) {
                AIDLUtil.setMediaVersionCode(this, versionName)
            }
        } catch (e: Exception) {
            LogUtils4.error(e)
            AIDLUtil.removeMediaVersionCode(this)
        }
    }
}
