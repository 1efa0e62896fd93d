/*
 * Shows the data-sharing statement. Offline it loads the local asset file directly. Online it
 * waits until both a privacy version and the GRS base URL are known, then builds the URL for
 * agreement 1378 and loads it. The intent extras decide the mode and an optional version before
 * the base setup in super.onCreate runs.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.os.Bundle
import com.hihonor.servicecore.utils.LogUtils
import org.kodein.di.instance
import unnamed.AppContext
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import unnamed.MiscAppUtils

class DataSharingActivity : BasePermissionActivity() {
    
    /**
     * Called from both asynchronous callbacks in loadContent, so whichever value arrives last
     * triggers the load, and it may run more than once. initData moves the load from the callback
     * thread to the main thread.
     */
    fun refreshUrl() {
        if (this.privacyVersion != null && this.baseUrl.isNotEmpty()) {
            buildSummaryUrl(1378, 0)
            LogUtils.d("datasharing url is :%s", onlineUrl)
            if (isOnline) {
                LogUtils.d("datasharing invoke initData again")
                initData()
            }
        } else {
            LogUtils.w("datasharing version:" + this.privacyVersion + ", or base url not ready")
        }
    }
    
    /**
     * Resolved through the Kodein instance delegate on first access.
     */
    private val privacyCtrl: IPrivacyProtocol by instance<IPrivacyProtocol>()
    private var isOnLineFlag: Boolean = false
    @JvmField
    var privacyVersion: String? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Online mode needs the extra to equal exactly "intent_on_line_flag". A missing or
            // different value means offline.
            this.isOnLineFlag = intent.getStringExtra("intent_flag").let { !it.isNullOrBlank() && it == "intent_on_line_flag" }
            // A blank version is stored as null, so loadContent will query it instead.
            this.privacyVersion = intent.getStringExtra("intent_flag_privacy_version")?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            LogUtils.e("datasharing intent get data error")
        }
        if (!MiscAppUtils.isSetupCompleted(AppContext.get())) {
            LogUtils.d("datasharing hide system bar")
            MiscAppUtils.applyImmersiveFlags(this@DataSharingActivity.getWindow())
        }
        onlineUrl = ""
        // Set before super.onCreate so the base initView already sees the mode. initParams assigns
        // the same value again.
        isOnline = isOnLineFlag
        super.onCreate(savedInstanceState)
    }
    
    override fun loadContent() {
        if (isOnLineFlag) {
            val version = this.privacyVersion
            if (version == null || version.isBlank()) {
                // Fetches the version only when the intent did not supply one; refreshUrl still
                // waits for baseUrl.
                privacyCtrl.queryLocalResponse(1053, "2") { privacyVersion = it; refreshUrl() }
            }
            getGrsSdkUrl { baseUrl = it; refreshUrl() }
        } else {
            loadPage()
        }
    }
    
    override fun initParams() {
        contentType = "privacy_or_terms"
        fileName = "servicecenter_datasharing_statement.html"
        isOnline = isOnLineFlag
    }
}
