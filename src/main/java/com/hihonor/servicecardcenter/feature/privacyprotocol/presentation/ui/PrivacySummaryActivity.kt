/*
 * Shows the privacy summary page, loaded online once device setup is complete and from a local
 * file otherwise. onCreate decides this before calling super.onCreate, and the result drives both
 * initParams and loadContent.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AppContext
import unnamed.MiscAppUtils

class PrivacySummaryActivity : BasePermissionActivity() {
    /**
     * True only when setup is complete; it stays false if that check throws.
     */
    private var isPrivacy = false

    override fun getCustomFlag(): Int {
        return 380
    }

    override fun loadContent() {
        if (isPrivacy) {
            // The summary page (web type 1) of the privacy agreement is built from the returned base URL.
            getGrsSdkUrl { baseUrl = it; buildSummaryUrl(1053, 1); initData() }
        } else {
            //隐私声明提示信息页面，离线加载
            loadPage()
        }
    }

    @SuppressLint("ProhibitedApi", "ApiReadFile")
    override fun initParams() {
        contentType = "privacy_or_terms"
        fileName = "summary"
        isOnline = isPrivacy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            isPrivacy = MiscAppUtils.isSetupCompleted(application)
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }

        // Immersive mode hides the system bars while setup is still in progress.
        if (!MiscAppUtils.isSetupCompleted(AppContext.get())) {
            LogUtils.d("hide system bar")
            MiscAppUtils.applyImmersiveFlags(window)
        }

        LogUtils.d("url is privacy :%s", isPrivacy);
        // Set before super.onCreate so the base class sees the final mode.
        isOnline = isPrivacy
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val defaultValue = 0
    }
}
