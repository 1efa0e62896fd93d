/*
 * Shows the recommendation agreement, either online or from a bundled HTML file. Intent extras
 * decide the online mode and may supply a version. Online loading needs both a version and a base
 * URL, each of which may arrive through an asynchronous callback. checkAndLoad runs after each
 * arrival and proceeds only once both are present. Offline, the page hides the system bars and
 * loads the local file directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import unnamed.MiscAppUtils
import org.kodein.di.Instance
import org.kodein.type.TypeReference
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class RecommendAgreementActivity : BasePermissionActivity() {
    private val privacyCtrl: IPrivacyProtocol? by Instance(
        typeToken(object : TypeReference<IPrivacyProtocol>() {}.superType) as TypeToken<IPrivacyProtocol>
    )

    private var isOnLine = false
    /**
     * Holds the version from the intent, or the one returned by queryLocalResponse.
     */
    @JvmField
    var version: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            val flagIntent = intent.getStringExtra("intent_flag")
            // Online mode is used only when "intent_flag" equals exactly "intent_on_line_flag"; a
            // missing or blank value means offline.
            isOnLine = !flagIntent.isNullOrBlank() && flagIntent == "intent_on_line_flag"

            val openVersion = intent.getStringExtra("intent_flag_privacy_version")
            version = openVersion
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }

        // Any previous online URL is cleared, and the mode is copied before super.onCreate so the
        // base class sees it.
        onlineUrl = ""
        isOnline = isOnLine;
        super.onCreate(savedInstanceState)
    }

    override fun loadContent() {
        if (isOnLine) {
            // When no version came with the intent, one is queried with 1063 and "1", and
            // checkAndLoad runs when the result arrives.
            if (version.isNullOrBlank()) {
                privacyCtrl?.queryLocalResponse(1063,
                    "1"
                    ) { version = it; checkAndLoad(this) }
            }
            // The two callbacks can arrive in either order. Whichever comes first returns early
            // from checkAndLoad, and the second one builds and loads the URL.
            getGrsSdkUrl { baseUrl = it; checkAndLoad(this) }
            return
        }
        //离线加载
        LogUtils.d("hide system bar")
        MiscAppUtils.applyImmersiveFlags(window)
        loadPage()
    }

    @SuppressLint("ProhibitedApi", "ApiReadFile")
    override fun initParams() {
        contentType = "privacy_or_terms"
        fileName = "servicecenter_recommend_agreement.html"
        isOnline = isOnLine
    }

    companion object {
        fun checkAndLoad(recommendActivity: RecommendAgreementActivity) {
            // For example, a version of "v2" with an empty baseUrl only logs and returns; loading
            // waits for the other callback.
            if (recommendActivity.version.isNullOrBlank() || recommendActivity.baseUrl.isNullOrEmpty()) {
                LogUtils.w("version:${recommendActivity.version}, or base url not ready")
                return
            }

            recommendActivity.buildSummaryUrl(1052, 0)

            LogUtils.d("url is :%s", recommendActivity.onlineUrl)
            // initData runs only in online mode.
            if (recommendActivity.isOnline) {
                LogUtils.i("invoke initData again")
                recommendActivity.initData()
            }
        }
    }
}
