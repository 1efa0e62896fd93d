/*
 * Signs, queries and revokes agreements through AmsUseCase, keeping status and versions in local
 * preferences; common agreements use types 1052 and 1053, recommend agreements 1063 and 1064. A
 * sign call posts a save request whose response goes to CommonSignResultCallback or
 * RecommendSignResultCallback, which write those preferences. A query call passes a successful
 * response to getNeedSignVersion, which weighs it against the stored values and gives lists plus
 * an int result code to CommonNeedSignCallback or RecommendNeedSignCallback. The show methods open
 * screens on the main thread.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.contract.person.ISwitchesManager
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyJump
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataListResponse
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDeleteWithoutLoginRequest
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSNoticeInfoBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSQueryWithoutLoginRequest
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSRevokeInfoBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSaveWithoutLoginRequest
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionInfoBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.VersionArgInfoBean
import unnamed.AmsUseCase
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.RecommendActivity
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecenter.feature_privacy_protocol.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import unnamed.ActivityStack as ActivityCollector
import unnamed.ClickGuard
import unnamed.CommonNeedSignCallback
import com.hihonor.servicecore.utils.LogUtils
import unnamed.RecommendNeedSignCallback
import unnamed.SpUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext as globalContext

class PrivacySignWithoutLoginManager : IPrivacyWithoutLogin, DIAware {

    /**
     * The container is fetched from the global context through GlobalDiProvider the first time any
     * injected property below is read.
     */
    override val di: DI by lazy(GlobalDiProvider)

    /**
     * instanceOrNull yields null when nothing is bound, so these managers are used through ?. and
     * a missing one skips its step.
     */
    val switchesManager by instanceOrNull<ISwitchesManager>()
    private val accountManager by instanceOrNull<IAccountManager>()
    private val privacyCtrl by instanceOrNull<IPrivacyProtocol>()

    /**
     * Unlike the others, this is resolved with instance, which throws when AmsUseCase is unbound;
     * every sign, query and revoke call depends on it.
     */
    internal val amsUseCase by instance<AmsUseCase>()

    companion object {
        // 7 × 24 × 3600 × 1000 = 604,800,000 ms; checkRule compares the age of the "teenage_mode"
        // timestamp against it.
        private const val ONE_WEEK = 7 * 24 * 3600 * 1000L
    }
    /**
     * When this is null, the show methods open no screen.
     */
    internal val privacyJump by instanceOrNull<IPrivacyJump>()

    /**
     * The query runs only when querySignStatus returns true; false or a null controller skips it.
     */
    override fun checkAMSCommonAgreement() {
        if (privacyCtrl?.querySignStatus() == true) {
            queryAMSCommonRecord()
        }
    }

    /**
     * Nothing is returned; CommonSignResultCallback records the response in preferences.
     */
    override fun signAmsCommonAgreement(signTerms: Boolean, signPrivacy: Boolean) {
        commonSigned(signTerms, signPrivacy, CommonSignResultCallback)
    }

    override fun checkAMSRecommendAgreement(type: Int) {
        queryAMSRecommendRecord(type)
    }

    override fun signAMSRecommendAgreement(signTerms: Boolean, signPrivacy: Boolean) {
        recommendSigned(signTerms, signPrivacy, RecommendSignResultCallback)
    }

    /**
     * Revokes all four agreement types in one request.
     */
    override fun deleteAllAgreement() {
        deleteAmsInfo()
    }

    /**
     * Only requested types enter the list, so with both flags false an empty list is still sent.
     * Each entry carries querySignStatus, which is null when the controller is missing. The
     * callback receives the raw response, which may be null.
     */
    private fun commonSigned(signTerms: Boolean, signPrivacy: Boolean,
        callback: (ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>?) -> Unit) {
        val signInfoList = ArrayList<AMSSignInfoBean>()
        if (signTerms) {
            signInfoList.add(AMSSignInfoBean(1052,
                0, privacyCtrl?.querySignStatus()))
        }
        if (signPrivacy) {
            signInfoList.add(AMSSignInfoBean(1053,
                0, privacyCtrl?.querySignStatus()))
        }
        val postData = AMSSaveWithoutLoginRequest(signInfoList, null)
        amsUseCase.saveSignInfo(postData, callback)
    }

    /**
     * Builds a single revoke request for 1052, 1053, 1063 and 1064 and runs it on the IO
     * dispatcher in GlobalScope, so the work is tied to no lifecycle; the Boolean it yields goes
     * to SignStatusResetCallback.
     */
    private fun deleteAmsInfo() {
        val info01 = AMSRevokeInfoBean(1052)
        val info02 = AMSRevokeInfoBean(1053)
        val info03 = AMSRevokeInfoBean(1063)
        val info04 = AMSRevokeInfoBean(1064)
        val arrInfo = arrayOf(info01, info02, info03, info04)
        val postData = AMSDeleteWithoutLoginRequest(arrInfo.toList())
        LogUtils.d("PrivacySignWithoutLoginManager AMSDeleteSignInfo:%s", postData)
        GlobalScope.launch(Dispatchers.IO) {
            SignStatusResetCallback(amsUseCase.deleteSignInfo(postData))
        }
    }

    /**
     * Same as commonSigned, but with types 1063 and 1064; the response goes to
     * RecommendSignResultCallback.
     */
    private fun recommendSigned(signTerms: Boolean, signPrivacy: Boolean,
        callback: (ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>?) -> Unit) {
        val signInfoList = ArrayList<AMSSignInfoBean>()
        if (signTerms) {
            signInfoList.add(AMSSignInfoBean(1063,
                0, privacyCtrl?.querySignStatus()))
        }
        if (signPrivacy) {
            signInfoList.add(AMSSignInfoBean(1064,
                0, privacyCtrl?.querySignStatus()))
        }
        val postData = AMSSaveWithoutLoginRequest(signInfoList, null)
        amsUseCase.saveSignInfo(postData, callback)
    }

    /**
     * Queries types 1052 and 1053 at version 0; copy() sends a new instance of the request data
     * class.
     */
    private fun getAmsCommonSignedRecord(
        callback: (ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean,
            AMSVersionInfoBean>>?) -> Unit) {
        val info01 = VersionArgInfoBean(1052, 0)
        val info02 = VersionArgInfoBean(1053, 0)
        val arrInfo = arrayOf(info01, info02)
        val postData = AMSQueryWithoutLoginRequest(arrInfo.toList(), true)
        amsUseCase.querySignInfo(postData.copy(), callback)
    }

    private fun getAmsRecommendSignedRecord(
        callback: (ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean,
            AMSVersionInfoBean>>?) -> Unit) {
        val info01 = VersionArgInfoBean(1063, 0)
        val info02 = VersionArgInfoBean(1064, 0)
        val arrInfo = arrayOf(info01, info02)
        val postData = AMSQueryWithoutLoginRequest(arrInfo.toList(), true)
        amsUseCase.querySignInfo(postData, callback)
    }

    private fun queryAMSCommonRecord() {
        // Calls getNeedSignVersion only when the response is non-null, has code "1" and has data;
        // any other response is dropped without a callback.
        getAmsCommonSignedRecord {
            // 请求成功 且 返回业务码成功 且 数据内容不为空
            if (it != null && it.code == "1" && it.data != null) {
                getNeedSignVersion("2", it, CommonNeedSignCallback(this))
            }
        }
    }

    /**
     * Unlike the common query, data may be null here, in which case getNeedSignVersion treats both
     * lists as empty. When the query fails, only type 2 posts "recommend_privacy_cancel" and shows
     * the failure toast. Other types stay silent. type is also forwarded to
     * RecommendNeedSignCallback.
     */
    fun queryAMSRecommendRecord(type: Int) {
        getAmsRecommendSignedRecord {
            // 请求成功 且 返回业务码成功
            if (it != null && it.code == "1") {
                getNeedSignVersion("1", it, RecommendNeedSignCallback(this, type))
            } else {
                if (type == 2) {
                    LiveEventBus.get("RECOMMEND_PRIVACY_EVENT",
                        String::class.java)
                        .post("recommend_privacy_cancel")
                    ToastUtils.showMessage(globalContext,
                        globalContext.getString(R.string.recommend_service_switch_turn_on_failed))
                }
            }
        }
    }

    /**
     * Classifies a query result for type "2" (common) or any other type (recommend). It passes
     * needSignList, versionList and an int code to the callback. versionList is filled only in the
     * OOBE branch. Checks run in order: the OOBE flag, then the stored status, then the stored
     * versions. Each path invokes the callback exactly once. A null result or missing lists count
     * as empty.
     */
    internal fun getNeedSignVersion(type: String, result:
        ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>?,
                                    callback: (List<AMSSignInfoResponseBean>,
                                               List<AMSVersionInfoBean>, Int) -> Unit) {
        val signInfoData = result?.data?.signInfoList ?: ArrayList()
        val versionInfoData = result?.data?.verInfoList ?: ArrayList()
        val needSignList = ArrayList<AMSSignInfoResponseBean>()
        val versionList = ArrayList<AMSVersionInfoBean>()
        val isFromOoe = SpUtils.getBoolean("OobePrivacy", "isFromOobe", false)
        // This branch applies only to type "2" while "isFromOobe" is true;
        // CommonSignResultCallback sets that flag false on every response.
        if (isFromOoe && type == "2") {
            // 如果查签名接口获取的数据为空 则查询版本接口的数据并判断 返回监听接口回调
            if (signInfoData.isEmpty()) {
                for (info in versionInfoData) {
                    info.latestVersion.let {
                        if (it != 20211025L) {
                            versionList.add(info)
                        }
                    }
                }
                if (versionList.isEmpty()) {
                    callback.invoke(needSignList, versionList, 1)
                } else {
                    callback.invoke(needSignList, versionList, 6)
                }
            } else {
                // The same filter applied to sign entries gives 2 when any remain and 1 otherwise.
                for (info in signInfoData) {
                    info.latestVersion.let {
                        if (it != 20211025L) {
                            needSignList.add(info)
                        }
                    }
                }
                if (needSignList.isEmpty()) {
                    callback.invoke(needSignList, versionList, 1)
                } else {
                    callback.invoke(needSignList, versionList, 2)
                }
            }
            return
        }
        // needRequest is true when the stored status is false or missing. Only a sign callback
        // that saw code "1" sets it to true, and SignStatusResetCallback sets it back to false.
        val needRequest = if (type == "2") {
            !SpUtils.getBoolean("tms_status_sp",
                "tms_not_login_common_status", false)
        } else {
            !SpUtils.getBoolean("tms_status_sp",
                "tms_not_login_recommend_status", false)
        }
        if (needRequest) { // 管控模式未签署
            if (type == "2") {
                val termVersion = SpUtils.getLong("tms_status_sp",
                    "tms_not_login_common_terms_version", -1L)
                val privacyVersion = SpUtils.getLong("tms_status_sp",
                    "tms_not_login_common_privacy_version", -1L)
                // -1 is the read default and means never written; the sign callbacks write 0 for a
                // null response or the returned versions for a failed one.
                if (termVersion == -1L || privacyVersion == -1L) { // 本地未存储协议版本
                    if (signInfoData.isEmpty()) { // 新签
                        callback.invoke(needSignList, versionList, 1)
                    } else { // 补签
                        for (info in signInfoData) {
                            // Only entries whose needSign is exactly true are taken; null and
                            // false are skipped.
                            if (info.needSign == true) {
                                needSignList.add(info) //需要补签的协议
                            }
                        }
                        if (needSignList.isEmpty()) {
                            callback.invoke(needSignList, versionList, 4)
                        } else {
                            callback.invoke(needSignList, versionList, 2)
                        }
                    }
                } else {
                    // A 0 written after a null sign response makes the result 1 here, the same as
                    // a first signing.
                    if (termVersion == 0L || privacyVersion == 0L) {
                        callback.invoke(needSignList, versionList, 1)
                    } else {
                        // 本地记录的之前签名的协议版本需要对比最新的协议版本之后才能知道是否需要补签
                        for (info in signInfoData) {
                            if (info.agrType == 1052) {
                                info.latestVersion.let {
                                    if (it != termVersion) {
                                        needSignList.add(info) //需要补签的协议
                                    }
                                }
                            }
                            if (info.agrType == 1053) {
                                info.latestVersion.let {
                                    if (it != privacyVersion) {
                                        needSignList.add(info) //需要补签的协议
                                    }
                                }
                            }
                        }
                        if (needSignList.isEmpty()) {
                            callback.invoke(needSignList, versionList, 1)
                        } else {
                            callback.invoke(needSignList, versionList, 2)
                        }
                    }
                }
            } else {
                // Same structure as the common branch with types 1063 and 1064. The codes differ:
                // no sign data gives 4, and an empty re-sign or comparison list gives 5 instead of
                // 4 or 1.
                val termVersion = SpUtils.getLong("tms_status_sp",
                    "tms_not_login_recommend_terms_version", -1L)
                val privacyVersion = SpUtils.getLong("tms_status_sp",
                    "tms_not_login_recommend_privacy_version", -1L)
                if (termVersion == -1L || privacyVersion == -1L) { // 本地未存储协议版本
                    if (signInfoData.isEmpty()) { // 新签
                        callback.invoke(needSignList, versionList, 4)
                    } else { // 补签
                        for (info in signInfoData) {
                            if (info.needSign == true) {
                                needSignList.add(info) //需要补签的协议
                            }
                        }
                        if (needSignList.isNotEmpty()) {
                            callback.invoke(needSignList, versionList, 2)
                        } else {
                            callback.invoke(needSignList, versionList, 5)
                        }
                    }
                } else {
                    if (termVersion == 0L || privacyVersion == 0L) {
                        callback.invoke(needSignList, versionList, 1)
                    } else {
                        //本地记录的之前签名的协议版本需要对比最新的协议版本之后才能知道是否需要补签
                        for (info in signInfoData) {
                            if (info.agrType == 1063) {
                                info.latestVersion.let {
                                    if (it != termVersion) {
                                        needSignList.add(info) //需要补签的协议
                                    }
                                }
                            }
                            if (info.agrType == 1064) {
                                info.latestVersion.let {
                                    if (it != privacyVersion) {
                                        needSignList.add(info) //需要补签的协议
                                    }
                                }
                            }
                        }
                        if (needSignList.isNotEmpty()) {
                            callback.invoke(needSignList, versionList, 2)
                        } else {
                            callback.invoke(needSignList, versionList, 5)
                        }
                    }
                }
            }
        } else { // 管控模式已签署
            // With the status already true, versions are ignored and only needSign entries count.
            // An empty list gives 4 for type "2" and 5 for any other type.
            for (info in signInfoData) {
                if (info.needSign == true) {
                    needSignList.add(info) //需要补签的协议
                }
            }
            if (needSignList.isNotEmpty()) {
                callback.invoke(needSignList, versionList, 2)
            } else {
                if (type == "2") {
                    callback.invoke(needSignList, versionList, 4)
                } else {
                    callback.invoke(needSignList, versionList, 5)
                }
            }
        }
    }


    /**
     * Builds at most one notice per extra from the sign entries. Types 1052 and 1063 feed
     * "tag_change_user_agreement", and types 1053 and 1064 feed "tag_change_privacy_statement".
     * When several entries match, the last one in the list wins. Other types are ignored, and an
     * extra with no match is put as null.
     */
    fun showPrivacyChangeDialog(signInfoList: List<AMSSignInfoResponseBean>) {
        var commonInfo: AMSNoticeInfoBean? = null
        var recommendInfo: AMSNoticeInfoBean? = null

        for (info in signInfoList) {
            if (info.agrType == 1052 || info.agrType == 1063) {
                commonInfo = AMSNoticeInfoBean(info.agrType, info.branchId, info.version, info.country, info.language, ArrayList())
            }
            if (info.agrType == 1053
                || info.agrType == 1064) {
                recommendInfo = AMSNoticeInfoBean(info.agrType, info.branchId, info.version, info.country, info.language, ArrayList())
            }
        }

        val block: () -> Unit = {
            val targetIntent = Intent().apply {
                // The cast selects the Parcelable overload of putExtra.
                putExtra("tag_change_user_agreement",
                    commonInfo as Parcelable?)
                putExtra("tag_change_privacy_statement",
                    recommendInfo as Parcelable?)
            }

            privacyJump?.privacyJumpByName("PrivacyChangeActivity",
                globalContext, targetIntent)
        }
        // On the main thread the block runs inline. Otherwise a new MainScope launches it on the
        // main dispatcher, so the screen opens after this method has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.i("MainThreadUtils launch in main looper")
            block.invoke()
        } else {
            LogUtils.i("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { block.invoke() }
        }
    }

    /**
     * Same as showPrivacyChangeDialog, but built from version entries with newestVersion and a
     * null language.
     */
    fun showPrivacyChangeDialogByVersion(versionInfoList: List<AMSVersionInfoBean>) {
        var commonInfo: AMSNoticeInfoBean? = null
        var recommendInfo: AMSNoticeInfoBean? = null

        for (info in versionInfoList) {
            if (info.agrType == 1052 || info.agrType == 1063) {
                commonInfo = AMSNoticeInfoBean(info.agrType, info.branchId, info.newestVersion, info.country, null, ArrayList())
            }
            if (info.agrType == 1053
                || info.agrType == 1064) {
                recommendInfo = AMSNoticeInfoBean(info.agrType, info.branchId, info.newestVersion, info.country, null, ArrayList())
            }
        }

        val block: () -> Unit = {
            val targetIntent = Intent().apply {
                putExtra("tag_change_user_agreement",
                    commonInfo as Parcelable?)
                putExtra("tag_change_privacy_statement",
                    recommendInfo as Parcelable?)
            }
            privacyJump?.privacyJumpByName("PrivacyChangeActivity",
                globalContext, targetIntent)
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.i("MainThreadUtils launch in main looper")
            block.invoke()
        } else {
            LogUtils.i("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { block.invoke() }
        }
    }

    /**
     * When "isAccountAgree" is true in the "teenage_mode" preferences, only the confirm event is
     * posted and no dialog opens.
     */
    fun showRecommendDialog() {
       if (globalContext.getSharedPreferences("teenage_mode", Context.MODE_PRIVATE)
            .getBoolean("isAccountAgree", false)) {
           LiveEventBus.get("RECOMMEND_PRIVACY_EVENT", String::class.java)
               .post("recommend_privacy_confirm")
           return
       } else {
           val block: () -> Unit = {
               val targetIntent = Intent()
               privacyJump?.privacyJumpByName("RecommendDialogActivity", globalContext, targetIntent)
           }
           if (Looper.myLooper() == Looper.getMainLooper()) {
               LogUtils.i("MainThreadUtils launch in main looper")
               block.invoke()
           } else {
               LogUtils.i("MainThreadUtils launch in io thread, relaunch in main scope")
               MainScope().launch { block.invoke() }
           }
       }
    }

    /**
     * Runs checkRule first, then the ClickGuard gate. The guard is cleared before the launch, so
     * later calls return early until isCanClick is set to true again. A null context launches
     * nothing.
     */
    fun showRecommendProtocol(context: Context?) {
        if (!checkRule()) {
            LogUtils.i("showRecommendProtocol check is not pass")
            return
        }

        if (!ClickGuard.isCanClick) {
            LogUtils.i("showRecommendProtocol isCanClick is not pass")
            return
        }
        ClickGuard.isCanClick = false

        context?.let {
            try {
                val intent = Intent(context, RecommendActivity::class.java).apply {
                    // NEW_TASK lets the launch work from a context that is not an Activity, such
                    // as the global context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } catch(e: Throwable) {
                // Any Throwable from startActivity is logged, not rethrown.
                LogUtils.e(e)
            }
        }
    }

    /**
     * Returns false at the first failing check, in this order: empty activity stack, back state,
     * rejected-again flag, teenage, child, recent timestamp. A null accountManager passes its
     * three checks.
     */
    private fun checkRule(): Boolean {
        if (ActivityCollector.activityStack.isNullOrEmpty()) {
            LogUtils.i("activity list is null")
            return false
        }

        val isRewaket = SpUtils.getBoolean("teenage_mode",
            "isRejected_again", false)
        if (accountManager?.backState()?.value == true) {
            LogUtils.i("clicked back")
            return false
        }
        if (isRewaket) {
            LogUtils.i("checkRule isRejected again")
            return false
        }
        if (accountManager?.isTeenage() == true) {
            LogUtils.i("checkRule isTeenage")
            return false
        }
        if (accountManager?.isChild() == true) {
            LogUtils.i("checkRule isChild")
            return false
        }

        val reWaketStartTime = System.currentTimeMillis()
        val startTime = SpUtils.getLong("teenage_mode",
            "timestamp", 0)
        // A 0 timestamp never blocks. For example, a timestamp from 3 days ago gives 259,200,000
        // ms, which is within 604,800,000, so the check fails; after 8 days it passes.
        if (startTime != 0L && reWaketStartTime - startTime <= ONE_WEEK) {
            return false
        }

        return true
    }
}
