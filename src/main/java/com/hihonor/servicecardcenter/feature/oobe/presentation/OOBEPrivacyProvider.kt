/*
 * Handles the privacy choices made during device setup through a single call-based entry point,
 * while query, insert, update and delete do nothing. For the "update_servicecenter_switch" method
 * it reads two booleans from the bundle and records the agreement state. On agreement it also
 * persists flags and posts AGREEMENT_CONFIRM on the event bus. It then turns the recommendation
 * switch on only when both choices are true, and off otherwise. Every call first starts the
 * launcher-enable step on an IO coroutine, before any other check.
 */
package com.hihonor.servicecardcenter.feature.oobe.presentation

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AppContext
import unnamed.PrivacyState as OobeAgreeState
import unnamed.RecommendSwitchManager
import unnamed.UpdateOobeSwitchContinuation
import com.hihonor.servicecore.utils.RomUtils

/**
 * oobe隐私协议接口。
 */
class OOBEPrivacyProvider : ContentProvider() {
    /**
     * Returns null when the context is missing or the method is empty, and an empty Bundle for an
     * unknown method. The update method returns a Bundle holding true even when the bundle
     * argument is null.
     */
    override fun call(method: String, arg: String?, bundle: Bundle?): Bundle? {
        var result: Bundle? = null
        LogUtils.d("OOBE call pkgname is $callingPackage")
        LogUtils.e("OOBE enableLauncher")
        // This runs before the context and method checks, so it is started even for rejected
        // calls. The scope is not tied to any lifecycle, and call returns without waiting for it.
        CoroutineScope(Dispatchers.IO).launch { RomUtils.enableServiceCenterLauncher(context) }
        if (context == null) {
            LogUtils.e("context is not ready")
        } else {
            // An empty method returns null rather than an empty Bundle, unlike an unknown method.
            if (method.isEmpty()) {
                LogUtils.e("OOBE call empty method name, return")
                return null
            }
            result = Bundle()
            LogUtils.e("OOBE call$method")
            if ("update_servicecenter_switch" == method) {
                // With a null bundle none of the state below changes, yet the result still reports
                // true.
                bundle?.let {
                    // getBoolean yields false when the key is absent, so a missing key counts as
                    // refusal.
                    val isOobeAgree = it.getBoolean("key_servicecenter_oobe_switch")
                    LogUtils.d("OOBE isOobeAgree:$isOobeAgree")
                    OobeAgreeState.setAgreed(isOobeAgree)
                    // Only agreement writes these flags; a refusal leaves earlier saved values
                    // untouched.
                    if (isOobeAgree) {
                        SPUtils.save(
                            AppContext.getContext(),
                            "OobePrivacy",
                            "isFromOobe",
                            true
                        )
                        MMKV.defaultMMKV().encode("ams_agreement_confirm", true)
                        LiveEventBus.get("AGREEMENT_ACTIVITY_EVENT", String::class.java)
                            .post("AGREEMENT_CONFIRM")
                    }
                    // This also defaults to false when the key is absent.
                    val isOobeRecAgree = it.getBoolean("key_servicecenter_oobe_recswitch")
                    // This flag is saved whatever either choice was.
                    SPUtils.save(
                        AppContext.getContext(),
                        "OobeRecPrivacy",
                        "isFromOobe",
                        true
                    )
                    LogUtils.d("OOBE isOobeRecAgree:$isOobeRecAgree")
                    // Both choices must be true. For example, rec true with agree false takes the
                    // off path and writes status 0.
                    if (isOobeRecAgree && isOobeAgree) {
                        LogUtils.d("recOOBEState && z  true")
                        val recommendSwitchManager = RecommendSwitchManager.instance
                        LogUtils.d("updateOobeLocalSwitch")
                        // This launches on the Main dispatcher, so it may run after the
                        // synchronous updateSettingStatus below. No order between the two is
                        // enforced.
                        CoroutineScope(Dispatchers.Main).launch {
                            UpdateOobeSwitchContinuation(recommendSwitchManager, "service_center_recommend", "on")()
                        }
                        // The value 1 here pairs with "on" above, and 0 in the else branch pairs
                        // with "off".
                        RecommendSwitchManager.instance
                            .updateSettingStatus("servicecenter.recommend.status", 1)
                    } else {
                        LogUtils.d("recOOBEState && z  false")
                        val recommendSwitchManager = RecommendSwitchManager.instance
                        LogUtils.d("updateOobeLocalSwitch")
                        CoroutineScope(Dispatchers.Main).launch {
                            UpdateOobeSwitchContinuation(recommendSwitchManager, "service_center_recommend", "off")()
                        }
                        RecommendSwitchManager.instance
                            .updateSettingStatus("servicecenter.recommend.status", 0)
                    }
                }
                // This is set whenever the method name matches, regardless of whether any bundle
                // was given.
                result.putBoolean("update_servicecenter_switch_result", true)
            } else {
                // The empty Bundle created above is returned here, not null.
                LogUtils.e("OOBE call illegal method!")
            }
        }
        return result
    }

    override fun onCreate(): Boolean {
        return false
    }

    /**
     * This always returns no cursor; data is exchanged only through call.
     */
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String {
        return ""
    }

    /**
     * Nothing is stored; the given URI is returned unchanged.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        return uri
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    /**
     * Like delete, this reports zero affected rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }
}
