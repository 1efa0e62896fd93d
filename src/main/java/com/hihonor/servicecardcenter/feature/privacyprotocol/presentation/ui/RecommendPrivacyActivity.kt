/*
 * Shows the recommend-service privacy statement through BasePermissionActivity, either from the
 * bundled HTML file or from an online summary URL. onCreate reads the online flag and an optional
 * version from the intent, and sets onlineUrl and isOnline before super.onCreate runs. In online
 * mode, loadContent starts the base URL lookup, plus a local version query when no version came in
 * the intent. Each callback calls initIfReady, which builds the URL and calls initData only once
 * both values are present. Offline, it applies immersive flags and loads the local page.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.hihonor.servicecore.utils.LogUtils
import org.kodein.di.instance
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import unnamed.MiscAppUtils

/**
 * @Description: (推荐服务声明详情页)
 */
class RecommendPrivacyActivity : BasePermissionActivity() {

    private val privacyCtrl: IPrivacyProtocol by instance()

    /**
     * True only when intent_flag is exactly "intent_on_line_flag"; a blank or missing extra, or an
     * exception while reading extras, leaves it false.
     */
    private var onLineFlag = false

    /**
     * Blank values become null through takeIf, which makes loadContent query the version.
     */
    private var privacyVersion: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // 读取 intent 中的在线标记和隐私版本
        try {
            val stringExtra = intent.getStringExtra("intent_flag")
            onLineFlag = if (!stringExtra.isNullOrBlank()) {
                "intent_on_line_flag" == stringExtra
            } else {
                false
            }
            privacyVersion = intent.getStringExtra("intent_flag_privacy_version")?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }
        onlineUrl = ""
        this.isOnline = onLineFlag
        super.onCreate(savedInstanceState)
    }

    @SuppressLint()
    override fun initParams() {
        // Sets the content type and the bundled file used for offline loading; isOnline is
        // assigned the same onLineFlag again.
        this.contentType = "privacy_or_terms"
        this.fileName = "servicecenter_recommend_privacy_policy.html"
        this.isOnline = onLineFlag
    }

    override fun loadContent() {
        // The callbacks can return in either order, and the one that returns second finds both
        // values set. When the intent supplied a version, only the base URL callback is needed.
        if (onLineFlag) {
            if (privacyVersion.isNullOrBlank()) {
                privacyCtrl.queryLocalResponse(1064,
                    "1"
                    ) { privacyVersion = it; initIfReady(this) }
            }
            getGrsSdkUrl { baseUrl = it; initIfReady(this) }
        } else {
            LogUtils.d("hide system bar")
            MiscAppUtils.applyImmersiveFlags(window)
            loadPage()
        }
    }

    companion object {
        @JvmStatic
        fun initIfReady(inst: RecommendPrivacyActivity) {
            if (inst.privacyVersion != null && !inst.baseUrl.isNullOrEmpty()) {
                inst.buildSummaryUrl(1053, 0)
                LogUtils.d("url is :%s", inst.onlineUrl)
            } else {
                LogUtils.w("version:" + inst.privacyVersion + ", or base url not ready")
                return
            }

            if (inst.isOnline) {
                LogUtils.d("invoke initData again")
                inst.initData()
            }
        }
    }
}
