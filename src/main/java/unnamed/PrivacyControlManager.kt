/*
 * Decides which agreement versions still need signing, saves sign results and opens the
 * agreement-change screen. getNeedSignVersion merges the server SignResponse with the local record
 * read through privacyDao and with OOBE flags in SharedPreferences, then reports a bean list and a
 * numeric signType through NeedSignCallback. saveSignState and requestVersionInfo send requests
 * through amsUseCase with callbacks, and SignAgreementCallback stores the returned sign list as
 * JSON. getNeedSignVersion and queryLocalResponse later parse that JSON. accountKey and signTag
 * are shared mutable state that key these stored records, so they should hold the current values
 * before any read or write.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataListResponse
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSNoticeInfoBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSaveSignBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionArgInfo
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionInfoBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.VersionArgInfoBean
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.ProcessUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.toJson
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import unnamed.AppContext as ServiceCardContextHolder
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyJump

/**
 * Every dependency is resolved lazily from the DI container of the application context, so that
 * context must implement DIAware before any of these properties is first read.
 */
class PrivacyControlManager : PrivacyControl, DIAware {
    override val di: DI by lazy { (ServiceCardContextHolder.getApplicationContext() as DIAware).di }
    private val amsUseCase: AmsUseCase by instance()
    /**
     * Resolved with instanceOrNull, so when nothing is bound getLocalData is skipped and every
     * lookup yields a null record, which getNeedSignVersion treats as unsigned with no record.
     */
    private val privacyDao: AmsUseCase? by instanceOrNull()
    private val privacyNoUserProtocol: IPrivacyWithoutLogin by instance()
    /**
     * When no IPrivacyJump is bound, showPrivacyChangeDialog loads the notices but opens nothing.
     */
    private val privacyCtrl: IPrivacyJump? by instanceOrNull()

    /**
     * A null or empty value makes queryLocalResponse answer "latest" without reading storage; when
     * saving, null is passed on as an empty string.
     */
    var signTag: String? = null
    var accountKey = ""
    /**
     * Starts as true and is set back to true whenever the change dialog cannot be shown in the
     * background.
     */
    private var isShowChangeDialogPending = true

    /**
     * Each new instance registers its own forever-observer, and it is never removed here.
     */
    init {
        val observeAccountEvent: () -> Unit = {
            LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
                .observeForever(PrivacyAccountEventObserver(this))
        }
        // the observer has to be registered on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            observeAccountEvent()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            // Off the main thread the constructor returns before registration, which runs later on
            // Dispatchers.Main through a fresh MainScope.
            MainScope().launch { observeAccountEvent() }
        }
    }

    /**
     * Works out which agreements still have to be signed and reports the result to [callback].
     */
    suspend fun getNeedSignVersion(
        type: String,
        response: SignResponse?,
        callback: NeedSignCallback
    ) {
        // A null response or null data gives empty lists, so in the OOBE branch the result is
        // signType 1 with nothing to sign.
        val signInfoList: List<AMSSignInfoResponseBean> =
            response?.data?.signInfoList ?: ArrayList()
        val versionInfoList: List<AMSVersionInfoBean> =
            response?.data?.verInfoList ?: ArrayList()
        val needSignList = ArrayList<AMSSignInfoResponseBean>()
        val newVersionList = ArrayList<AMSVersionInfoBean>()
        val isFromOobe = SPUtils.getBoolean(
            ServiceCardContextHolder.getApplicationContext(), "OobePrivacy", "isFromOobe", false
        )
        val isRecFromOobe = SPUtils.getBoolean(
            ServiceCardContextHolder.getApplicationContext(), "OobeRecPrivacy", "isFromOobe", false
        )
        LogUtils.d("getNeedSign_fromOobe:$isFromOobe  recFromOobe:$isRecFromOobe")
        // OOBE branch, only for type "2": it returns early and never reads the local record.
        // Example: with no sign info and a 1052 bean whose newestVersion is 20230901, that version
        // is above 20230820, so the bean goes to newVersionList and signType is 6 with isSigned
        // false.
        if (isFromOobe && "2" == type) {
            val signType: Int
            val isSigned: Boolean
            if (signInfoList.isEmpty()) {
                for (bean in versionInfoList) {
                    // Beans without a version are skipped by continue, not treated as zero.
                    val version = bean.newestVersion?.toLong() ?: continue
                    if (bean.agrType == 1052 && version > 20230820L) {
                        newVersionList.add(bean)
                    }
                    if (bean.agrType == 1053 && version > 20230901L) {
                        newVersionList.add(bean)
                    }
                }
                signType = if (newVersionList.isEmpty()) 1 else 6
                isSigned = false
            } else {
                for (bean in signInfoList) {
                    val version = bean.version?.toLong() ?: continue
                    if (bean.agrType == 1052 && version > 20230820L && bean.needSign == true) {
                        needSignList.add(bean)
                    }
                    if (bean.agrType == 1053 && version > 20230901L && bean.needSign == true) {
                        needSignList.add(bean)
                    }
                }
                // With server sign info, only needSign beans above the threshold for their type
                // count: any such bean gives 2, none gives 1, and isSigned is reported as true.
                signType = if (needSignList.isEmpty()) 1 else 2
                isSigned = true
            }
            callback.onResult(needSignList, newVersionList, signType, isSigned, null)
            return
        }
        LogUtils.d("getNeedSign_from OOBE don not return ")
        // Read only for the log line below.
        val isRecSwitchOpen = RecommendSwitchManager.instance.switchState.value
            ?.get("service_center_recommend") == "on"
        // Runs once after a recommend-privacy OOBE for type "1": it refreshes the switches and
        // clears that flag. It does not return, so control continues to the normal path.
        if (isRecFromOobe && "1" == type) {
            LogUtils.d("getNeedSign_recFromOobe isRecSwitchOpen:$isRecSwitchOpen")
            val context = ServiceCardContextHolder.getApplicationContext()
            SwitchesManager.updateSwitches(context)
            SPUtils.save(ServiceCardContextHolder.getApplicationContext(), "OobeRecPrivacy", "isFromOobe", false)
        }
        // signStatus is false both when no record exists and when the stored record is unsigned.
        val record = privacyDao?.getLocalData(accountKey, type)
        val signStatus = record?.signStatus ?: false
        LogUtils.i("type $type PrivacyControlManager getNeedSignVersion signStatus :%s", signStatus)
        var signedList: List<AMSSignInfoResponseBean>? = null
        if (!signStatus) {
            LogUtils.i("PrivacyControlManager getNeedSignVersion privacyBean is null %s", record == null)
            // With no local record: no server info gives 3, needSign beans give 2, none gives 4.
            // The last two apply to type "2" only, so for type "1" with nothing to sign the
            // callback is never invoked.
            if (record == null) {
                if (signInfoList.isEmpty()) {
                    if (type == "2") {
                        callback.onResult(needSignList, newVersionList, 3, false, signedList)
                    }
                } else {
                    for (bean in signInfoList) {
                        if (bean.needSign == true) {
                            needSignList.add(bean)
                        }
                    }
                    if (needSignList.isNotEmpty()) {
                        callback.onResult(needSignList, newVersionList, 2, false, signedList)
                    } else if (type == "2") {
                        callback.onResult(needSignList, newVersionList, 4, false, signedList)
                    }
                }
            } else {
                val signResponse = record.jsonResult
                val signType: Int
                // A record with blank JSON counts as nothing to sign. A parse failure is only
                // logged and leaves signedList null, so the comparison below then uses the zero
                // defaults.
                if (signResponse.isNullOrBlank()) {
                    signType = 1
                } else {
                    try {
                        val list = MoshiUtils.fromJson(
                            signResponse,
                            Types.newParameterizedType(List::class.java, AMSSignInfoResponseBean::class.java)
                        ) as List<AMSSignInfoResponseBean>?
                        signedList = list ?: ArrayList()
                    } catch (e: Exception) {
                        LogUtils.e(e)
                    }
                    // Compares each server latestVersion with the locally stored version of the
                    // same agrType. A missing local entry keeps 0, so any nonzero latestVersion is
                    // added. If the store holds several beans of one type, the last one wins.
                    if ("2" == type) {
                        var userAgreementVersion: Long? = 0L
                        var privacyStatementVersion: Long? = 0L
                        if (signedList != null) {
                            for (bean in signedList) {
                                if (bean.agrType == 1052) {
                                    userAgreementVersion = bean.version
                                }
                                if (bean.agrType == 1053) {
                                    privacyStatementVersion = bean.version
                                }
                            }
                        }
                        for (bean in signInfoList) {
                            if (bean.agrType == 1052 && bean.latestVersion != userAgreementVersion) {
                                needSignList.add(bean)
                            }
                            if (bean.agrType == 1053 && bean.latestVersion != privacyStatementVersion) {
                                needSignList.add(bean)
                            }
                        }
                    }
                    // For types other than "2" needSignList stays empty here, so the result is
                    // always 1.
                    signType = if (needSignList.isNotEmpty()) 2 else 1
                }
                callback.onResult(needSignList, newVersionList, signType, false, signedList)
            }
        } else {
            // Signed path: a server bean needs signing when its version differs from latestVersion
            // and needSign is true. For example, version 1 and latestVersion 2 gives signType 2
            // with isSigned true.
            for (bean in signInfoList) {
                if (bean.version != bean.latestVersion && bean.needSign == true) {
                    needSignList.add(bean)
                }
            }
            // The local JSON is parsed here only so the callback receives it as signedList; it
            // does not affect needSignList.
            if (record != null) {
                if (!record.jsonResult.isNullOrBlank()) {
                    try {
                        val list = MoshiUtils.fromJson(
                            record.jsonResult,
                            Types.newParameterizedType(List::class.java, AMSSignInfoResponseBean::class.java)
                        ) as List<AMSSignInfoResponseBean>?
                        signedList = list ?: ArrayList()
                    } catch (e: Exception) {
                        LogUtils.e(e)
                    }
                }
            }
            // As on the unsigned path, type "1" with nothing to sign produces no callback.
            if (needSignList.isNotEmpty()) {
                callback.onResult(needSignList, newVersionList, 2, true, signedList)
            } else if ("2" == type) {
                callback.onResult(needSignList, newVersionList, 4, true, signedList)
            }
        }
    }

    /**
     * Sends nothing unless checkAgreementStatus passes. The reply for agrType 1052 and 1053 goes
     * to VersionInfoCallback, which holds this manager.
     */
    override fun requestVersionInfo() {
        if (HonorWidgetUtils.checkAgreementStatus()) {
            val callback = VersionInfoCallback(this)
            val arrayList = arrayListOf(
                VersionArgInfoBean(1052, 8),
                VersionArgInfoBean(1053, 8)
            )
            amsUseCase.launchWithVersionInfo(AMSVersionArgInfo(arrayList, true), callback)
        }
    }

    /**
     * The signed flag on both beans comes from HonorWidgetUtils.checkAgreementStatus() at call
     * time. The reply is persisted by SignAgreementCallback.
     */
    override fun saveSignState(isSigned: Boolean, needQueryVersion: Boolean) {
        val callback = SignAgreementCallback()
        val signInfoList = ArrayList<AMSSignInfoBean>()
        signInfoList.add(AMSSignInfoBean(1052, 8, HonorWidgetUtils.checkAgreementStatus()))
        signInfoList.add(AMSSignInfoBean(1053, 8, HonorWidgetUtils.checkAgreementStatus()))
        amsUseCase.saveSign(AMSSaveSignBean(signInfoList), callback)
    }

    /**
     * Reports the locally stored version whose agrType equals tag, or "latest". When signTag is
     * empty it answers synchronously on the caller's thread; otherwise it reads on IO and answers
     * on the main thread. A parse failure also gives "latest".
     */
    override fun queryLocalResponse(tag: Int, type: String, response: (String) -> Unit) {
        if (signTag.isNullOrEmpty()) {
            response.invoke("latest")
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                val signResponse = privacyDao?.getLocalData(accountKey, type)?.jsonResult
                MainScope().launch {
                    try {
                        if (!signResponse.isNullOrEmpty()) {
                            val list = MoshiUtils.fromJson(
                                signResponse,
                                Types.newParameterizedType(List::class.java, AMSSignInfoResponseBean::class.java)
                            ) as List<AMSSignInfoResponseBean>?
                            for (bean in list ?: ArrayList()) {
                                if (bean.agrType == tag) {
                                    response.invoke(bean.version.toString())
                                    // Returning from launch here stops the loop after the first
                                    // match, so response is invoked only once.
                                    return@launch
                                }
                            }
                        }
                        response.invoke("latest")
                    } catch (e: Exception) {
                        LogUtils.e(e)
                        response.invoke("latest")
                    }
                }
            }
        }
    }

    override fun getDialogPending(): Boolean {
        return isShowChangeDialogPending
    }

    override fun setDialogPending(isShow: Boolean) {
        isShowChangeDialogPending = isShow
    }

    /**
     * 展示 版本更新 弹窗
     * @param userAgreement AMSNoticeInfoBean? 用户协议变更的信息
     * @param privacyStatement AMSNoticeInfoBean? 隐私声明变更的信息
     * @param needSignVersionTypeMap Bundle? 弹窗参数
     */
    fun showPrivacyChangeDialog(
        userAgreement: AMSNoticeInfoBean?,
        privacyStatement: AMSNoticeInfoBean?,
        needSignVersionTypeMap: Bundle?
    ) {
        // The notices are fetched on IO one after the other and written into chgNotice on the
        // passed beans themselves. That has to finish before those beans go into the Intent, or
        // the screen would get no notice texts.
        MainScope().launch(Dispatchers.IO) {
            // load the notice texts before the dialog is opened
            userAgreement?.let {
                it.chgNotice = PrivacyUtils.createChangeNotices(
                    with(PrivacyUtils) { amsUseCase.getAMSNoticeContent(it.agrType, it.version) }
                )
            }

            privacyStatement?.let {
                it.chgNotice = PrivacyUtils.createChangeNotices(
                    with(PrivacyUtils) { amsUseCase.getAMSNoticeContent(it.agrType, it.version) }
                )
            }

            withContext(Dispatchers.Main) {
                // In the background no screen is opened, and the pending flag is set so
                // getDialogPending reports true.
                if (!ProcessUtils.isRunningForeground(ServiceCardContextHolder.getApplicationContext())) {
                    LogUtils.i("is not RunningForeground")
                    isShowChangeDialogPending = true
                } else {
                    // The Intent has no target; privacyJumpByName receives the screen by name, and
                    // the screen reads the three extras by these keys.
                    val intent = Intent()
                    intent.putExtra("tag_change_user_agreement", userAgreement)
                    intent.putExtra("tag_change_privacy_statement", privacyStatement)
                    intent.putExtra("dialog_param", needSignVersionTypeMap)
                    privacyCtrl?.privacyJumpByName(
                        "PrivacyChangeActivity",
                        ServiceCardContextHolder.getApplicationContext(),
                        intent
                    )
                }
            }
        }
    }

    /**
     * Handles the saveSign reply. The common-status flag is set whatever the outcome, and success
     * means the code is exactly "1". The sign list is stored as JSON, or as an empty string when
     * absent, under accountKey and signTag; this is the record later parsed by getNeedSignVersion
     * and queryLocalResponse.
     */
    private inner class SignAgreementCallback : (SignResponse?) -> Unit {
        override fun invoke(data: SignResponse?) {
            LogUtils.i("PrivacyControlManager signAmsCommonAgreement type:2,isSigned:%s", data)
            SpUtils.put("tms_status_sp", "tms_not_login_common_status", true)
            val signInfoBeanList = data?.data?.signInfoList
            val signResponse = signInfoBeanList?.toJson() ?: ""
            val isSignSuccess = data?.code == "1"
            amsUseCase.saveRecord(signResponse, isSignSuccess, accountKey, signTag.orEmpty())
            // clear the OOBE sign flags
            val spMap = HashMap<String, Any?>()
            // Clearing isFromOobe in OobePrivacy makes the next getNeedSignVersion for type "2"
            // skip the OOBE branch and use the stored record.
            spMap["canSign"] = false
            spMap["isFromOobe"] = false
            SPUtils.saveDatas(
                ServiceCardContextHolder.getApplicationContext(),
                "OobePrivacy",
                spMap
            )
        }
    }
}
