package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation

import android.content.Context
import android.content.Intent
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin
import com.hihonor.servicecore.utils.LogUtils
import com.tencent.mmkv.MMKV
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instanceOrNull
import unnamed.AppContext
import unnamed.HonorWidgetUtils
import unnamed.PrivacyControl

/**
 * The app's IPrivacyProtocol: consent state is the one HonorWidgetUtils.checkAgreementStatus reads
 * (MMKV "agree_status"); agreement checks and signing go to the sign-without-login manager
 * (IPrivacyWithoutLogin), agreement versions to PrivacyControl. Either may be unbound: checks and
 * signing are then skipped and versions answer "latest", as PrivacyControlManager does without a
 * sign record.
 */
class PrivacyProtocolManager : IPrivacyProtocol, DIAware {
    override val di: DI by lazy { (AppContext.getAppContext() as DIAware).di }
    private val withoutLogin: IPrivacyWithoutLogin? by instanceOrNull()
    private val privacyControl: PrivacyControl? by instanceOrNull()

    @Volatile
    private var needCheck = true

    override fun querySettingStatus(): Int = MMKV.defaultMMKV().decodeInt(KEY_SETTING_STATUS, 0)

    override fun writeSettingStatus(status: Int) {
        MMKV.defaultMMKV().encode(KEY_SETTING_STATUS, status)
    }

    override fun checkAMSCommonAgreement() {
        withoutLogin?.checkAMSCommonAgreement()
    }

    override fun checkAMSRecommendAgreement() {
        withoutLogin?.checkAMSRecommendAgreement(0)
    }

    override fun refreshNeedCheck(value: Boolean) {
        needCheck = value
    }

    override fun needCheck(): Boolean = needCheck

    override fun queryAMSRecommendRecord(type: Int) {
        withoutLogin?.checkAMSRecommendAgreement(type)
    }

    override fun querySignStatus(): Boolean = HonorWidgetUtils.checkAgreementStatus()

    override fun signAmsCommonAgreement(signTerms: Boolean, signPrivacy: Boolean) {
        withoutLogin?.signAmsCommonAgreement(signTerms, signPrivacy)
    }

    override fun signAMSRecommendAgreement(signTerms: Boolean, signPrivacy: Boolean) {
        withoutLogin?.signAMSRecommendAgreement(signTerms, signPrivacy)
    }

    /**
     * Consent given in the setup wizard counts as agreeing to the user agreement and privacy
     * statement.
     */
    override fun signOOBEPrivacy(isAgree: Boolean) {
        LogUtils.d("signOOBEPrivacy: $isAgree")
        MMKV.defaultMMKV().encode(KEY_AGREE_STATUS, isAgree)
    }

    override fun queryLocalResponse(type: Int, from: String, block: (String) -> Unit) {
        privacyControl?.queryLocalResponse(type, from, block) ?: block("latest")
    }

    override fun queryAMSCommonRecord() {
        withoutLogin?.checkAMSCommonAgreement()
    }

    override fun getAmsAgreementTag(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_AMS_CONFIRM, false)

    override fun saveAmsStatus(value: Boolean) {
        privacyControl?.saveSignState(value, false)
    }

    override fun saveAmsAgreementTag(value: Boolean) {
        MMKV.defaultMMKV().encode(KEY_AMS_CONFIRM, value)
    }

    override fun clearCache() {
        MMKV.defaultMMKV().removeValueForKey(KEY_AMS_CONFIRM)
    }

    /** Opens the recommend-service statement dialog. */
    override fun showRecommendProtocol(context: Context) {
        val intent = Intent().setClassName(context, RECOMMEND_DIALOG)
            .putExtra("popsourcefordialog", "from_page")
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    private companion object {
        const val KEY_SETTING_STATUS = "privacy_setting_status"
        const val KEY_AGREE_STATUS = "agree_status"
        const val KEY_AMS_CONFIRM = "ams_agreement_confirm"
        const val RECOMMEND_DIALOG =
            "com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.RecommendDialogActivity"
    }
}
