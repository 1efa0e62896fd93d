/*
 * Shows the privacy policy, either as the bundled HTML file or as an online page. Online mode is
 * chosen when the intent_flag extra equals "intent_on_line_flag" or device setup has completed. In
 * online mode it needs two asynchronous values, the policy version and the base URL. onUrlReady
 * runs after each arrives and builds the URL only once both are present. Offline it calls loadPage
 * directly.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import com.hihonor.servicecore.utils.LogUtils
import org.kodein.di.instance
import unnamed.AppContext
import unnamed.MiscAppUtils

class PrivacyActivity : BasePermissionActivity() {
    /**
     * When no instance is injected, the version query is skipped and only a version passed in the
     * intent lets the page build.
     */
    private val privacyCtrl: IPrivacyProtocol? by instance()

    @JvmField
    var privacyVersion: String? = null

    override fun getCustomFlag(): Int = TYPE_PRIVACY_ACTIVITY

    override fun loadContent() {
        if (isOnLine) {
            if (privacyVersion.isNullOrBlank()) {
                privacyCtrl?.queryLocalResponse(TYPE_PRIVACY, "2") { privacyVersion = it; onUrlReady() }
            }
            // Whichever of the two callbacks arrives second triggers the URL build.
            getGrsSdkUrl { baseUrl = it; onUrlReady() }
        } else {
            loadPage()
            LogUtils.e("PrivacyActivity is initData")
        }
    }

    /**
     * Set in onCreate before super.onCreate; initParams copies it into the base isOnline.
     */
    private var isOnLine: Boolean = false

    @SuppressLint
    override fun initParams() {
        contentType = "privacy_or_terms"
        fileName = "servicecenter_privacy_policy.html"
        isOnline = isOnLine
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // A missing or blank extra counts as offline, but completed setup forces online.
            isOnLine = (intent.getStringExtra("intent_flag")?.let {
                it.isNotBlank() && it == "intent_on_line_flag"
            } ?: false) || MiscAppUtils.isSetupCompleted(application)
            // A blank version is treated as absent, so loadContent queries for one.
            privacyVersion = intent.getStringExtra("intent_flag_privacy_version")?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }
        if (!MiscAppUtils.isSetupCompleted(AppContext.getContext())) {
            LogUtils.d("hide system bar")
            MiscAppUtils.applyImmersiveFlags(window)
        }
        onlineUrl = ""
        super.onCreate(savedInstanceState)
    }

    companion object {

        /**
         * Declared in the companion so it can use the private constants. For example, if the base
         * URL arrives first while privacyVersion is still null, nothing happens until the version
         * callback calls this again.
         */
        fun PrivacyActivity.onUrlReady() {
            if (this.privacyVersion != null && this.baseUrl.isNullOrEmpty().not()) {
                this.buildSummaryUrl(TYPE_PRIVACY, DEFAULT_FLAG)
                LogUtils.d("url is :%s", onlineUrl)
                if (this.isOnline) {
                    LogUtils.d("invoke initData again")
                    initData()
                }
            }
        }

        private const val DEFAULT_FLAG = 0
        private const val TYPE_PRIVACY = 1053
        private const val TYPE_PRIVACY_ACTIVITY = 380
    }
}
