package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AppContext
import unnamed.MiscAppUtils
import unnamed.SummaryUrlCallback

class PrivacySummaryActivity : BasePermissionActivity() {
    private var isPrivacy = false

    override fun getCustomFlag(): Int {
        return 380
    }

    override fun loadContent() {
        // Outside out-of-box mode the page URL is fetched through a callback; otherwise the
        // bundled "summary" page loads offline.
        if (isPrivacy) {
            getGrsSdkUrl(SummaryUrlCallback(this))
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
        // If the mode check throws, isPrivacy stays false and the page loads offline.
        try {
            isPrivacy = !MiscAppUtils.isOutOfBoxMode(application)
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }

        if (MiscAppUtils.isOutOfBoxMode(AppContext.get())) {
            LogUtils.d("hide system bar")
            MiscAppUtils.hideSystemBar(window)
        }

        LogUtils.d("url is privacy :%s", isPrivacy);
        // This is set before super.onCreate, like initParams does.
        isOnline = isPrivacy
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val defaultValue = 0
    }
}
