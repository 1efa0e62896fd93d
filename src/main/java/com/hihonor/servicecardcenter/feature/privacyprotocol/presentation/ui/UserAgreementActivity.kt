/*
 * Shows the user agreement through BasePermissionActivity, either from a bundled HTML file or from
 * an online summary URL. onCreate reads the online flag and an optional version from the intent.
 * While device setup is incomplete, it also applies immersive flags before super.onCreate. In
 * online mode, loadContent starts the base URL lookup, plus a version query when the intent had no
 * version. Both callbacks end in initIfReady, which builds the URL and calls initData only after
 * both values are set.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.hihonor.servicecore.utils.LogUtils
import org.kodein.di.instance
import unnamed.AppContext
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import unnamed.MiscAppUtils

class UserAgreementActivity : BasePermissionActivity() {

    private var onLineFlag = false

    /**
     * Exposed as a plain public field to Java callers, with no getter or setter.
     */
    @JvmField
    var privacyVersion: String? = null

    private val privacyCtrl: IPrivacyProtocol by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        // 读取 intent 中的在线标记和隐私版本
        try {
            val stringExtra = intent.getStringExtra("intent_flag")
            // True only for the exact value "intent_on_line_flag"; a missing or blank extra, or an
            // exception, leaves it false.
            onLineFlag = if (!stringExtra.isNullOrBlank()) {
                "intent_on_line_flag" == stringExtra
            } else {
                false
            }
            // Blank extras become null, which makes loadContent query the version.
            privacyVersion = intent.getStringExtra("intent_flag_privacy_version")?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }
        // Immersive flags are applied only before device setup completes, and here rather than in
        // the offline branch of loadContent.
        if (!MiscAppUtils.isSetupCompleted(AppContext.getContext())) {
            LogUtils.d("hide system bar")
            MiscAppUtils.applyImmersiveFlags(window)
        }
        onlineUrl = ""
        this.isOnline = onLineFlag
        super.onCreate(savedInstanceState)
    }

    @SuppressLint()
    override fun initParams() {
        this.contentType = "privacy_or_terms"
        this.fileName = "servicecenter_user_agreement.html"
        this.isOnline = onLineFlag
    }

    override fun loadContent() {
        if (onLineFlag) {
            if (privacyVersion.isNullOrBlank()) {
                // Runs only without an intent version; the URL lookup runs in either case, and
                // whichever callback finishes last satisfies the guard in initIfReady.
                privacyCtrl.queryLocalResponse(1052, "2") { privacyVersion = it; initIfReady(this) }
            }
            getGrsSdkUrl { baseUrl = it; initIfReady(this) }
        } else {
            loadPage()
        }
    }

    /**
     * Supplies a fixed value to the base class in place of the default hook.
     */
    override fun getCustomFlag(): Int {
        return 210
    }

    companion object {
        @JvmStatic
        fun initIfReady(inst: UserAgreementActivity) {
            if (inst.privacyVersion != null && !inst.baseUrl.isNullOrEmpty()) {
                inst.buildSummaryUrl(1052, 0)
                LogUtils.d("url is :%s", inst.onlineUrl)

                if (inst.isOnline) {
                    LogUtils.d("invoke initData again")
                    inst.initData()
                }
            } else {
                LogUtils.w("version:" + inst.privacyVersion + ", or base url not ready")
                return
            }
        }
    }
}
