/*
 * Drives the agreement-signing flow for two agreement types, 1052 and 1053, through the
 * StateListener callbacks, running each network step as a coroutine on Dispatchers.IO through
 * launchWithStart. onStart queries the signing state, onVisibilityChanged saves signatures for
 * whichever types are visible, and onStop revokes both types. onPause runs the
 * recommendation-dialog path in onDestroy. Shared preferences under "OobePrivacy",
 * "OobeRecPrivacy" and "recdialog_config" link these steps: the save callback clears the
 * "OobePrivacy" flag, which then decides which branch getNeedSign takes when it turns the query
 * result into a result code.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.hihonor.servicecardcenter.base.data.ResponseTemplate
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
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.RecommendDialogActivity
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.ProcessUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.startActivitySafely
import com.hihonor.servicecore.utils.toJson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger as ValueTracker
import org.kodein.di.instance as diInstance
import org.kodein.di.instanceOrNull as diInstanceOrNull
import com.squareup.moshi.Types
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyJump

class PrivacySignManager : StateListener, DIAware {
    /**
     * Never kept between calls: showRecommendDialog reloads it from the "recdialog_config"
     * preference before each comparison.
     */
    private var popNumber: Int = 0
    /**
     * Starts at 2 but is replaced by the value read from the "APP_CONFIG_FILE" MMKV instance
     * before every comparison.
     */
    private var maxPopNumber: Int = 2
    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms; times rejectDays this gives 604,800,000 ms, which still
     * fits in an Int.
     */
    private val oneDayMillis = 1000 * 60 * 60 * 24
    private val rejectDays = 7

    /**
     * Built lazily and synchronized on first access, from the application context cast to DIAware;
     * the cast throws if that context does not implement DIAware.
     */
    override val di: DI by ValueParamUtils.createSynchronizedLazy {
        (AppContext.context() as DIAware).di
    }
    override val diTrigger: ValueTracker?
        get() = null
    override val diContext: DIContext<*>
        get() = DefaultKeyHolder.DEFAULT_KEY

    /**
     * instanceOrNull yields null when nothing is bound, so every privacyCtrl?. call is then
     * skipped quietly.
     */
    private val privacyCtrl: IPrivacyProtocol? by diInstanceOrNull<IPrivacyProtocol>()
    private val privacyJump: IPrivacyJump? by diInstanceOrNull<IPrivacyJump>()
    /**
     * Resolved with instance, so a missing binding fails on first access instead of giving null.
     */
    private val amsUseCase by diInstance<AmsUseCase>()

    override fun onStart() {
        // Only queries when the agreement is already accepted; otherwise onStart does nothing.
        if (HonorWidgetUtils.checkAgreementStatus()) {
            val callback = GuidanceResponseHandler(this)
            // Asks about the same two agreement types that onVisibilityChanged signs and onStop
            // revokes.
            val versionInfoList = arrayListOf(
                VersionArgInfoBean(1052, 8),
                VersionArgInfoBean(1053, 8)
            )
            val query = AMSQueryWithoutLoginRequest(versionInfoList, true)
            launchWithStart(ApplicationScope.instance, Dispatchers.IO,
                pRun = QueryWithoutLoginCoroutine(amsUseCase, query, callback),
                pMode = 2)
        }
    }

    override fun onVisibilityChanged(isStateOneVisible: Boolean, isStateTwoVisible: Boolean) {
        val launchMode = 2
        // Runs once the save returns; it clears "canSign" and "isFromOobe" under "OobePrivacy", so
        // a later getNeedSign skips its OOBE branch.
        val commonCallback: (ResponseTemplate<AMSDataListResponse>?) -> Unit = { response ->
            LogUtils.d("PrivacySignWithoutLoginManager signAmsCommonAgreement")
            val canSignHashMap = hashMapOf<String, Any>(
                "canSign" to false,
                "isFromOobe" to false
            )
            SPUtils.saveDatas(AppContext.context(), "OobePrivacy", canSignHashMap)
            amsUseCase.saveRecord(response?.data?.signInfoList?.toJson() ?: "",
                response?.code == "1",
                "00000000",
                "00000000"
            )
        }
        // Holds one entry per visible type, each carrying the current agreement status; if neither
        // type is visible the request is still sent with an empty list.
        val signList = ArrayList<AMSSignInfoBean>()
        if (isStateOneVisible) {
            signList.add(AMSSignInfoBean(1052,
                8,
                HonorWidgetUtils.checkAgreementStatus()))
        }
        if (isStateTwoVisible) {
            signList.add(AMSSignInfoBean(1053,
                8,
                HonorWidgetUtils.checkAgreementStatus()))
        }
        val save = AMSSaveWithoutLoginRequest(signList, null)
        launchWithStart(ApplicationScope.instance,
            Dispatchers.IO,
            pRun = IsWithoutLoginSignedCoroutine(amsUseCase, save, commonCallback),
            pMode = launchMode)
    }

    override fun onStop() {
        // Both types are revoked on every stop, whatever was signed before.
        val hardAgreement = AMSRevokeInfoBean(1052)
        val hardPolicy = AMSRevokeInfoBean(1053)
        val delete = AMSDeleteWithoutLoginRequest(arrayListOf(hardAgreement, hardPolicy))
        LogUtils.i("PrivacySignWithoutLoginManager AMSDeleteSignInfo:%s", delete)
        launchWithStart(ApplicationScope.instance,
            Dispatchers.IO,
            pRun = DeleteWithoutLoginCoroutine(amsUseCase, delete, PrivacySignListener(this)),
            pMode = 2)
    }

    override fun onPause() {
        // A pause runs the whole recommendation check in onDestroy, so it can start the dialog or
        // send guidance on every pause.
        onDestroy()
    }

    override fun onResume() {}

    override fun onDestroy() {
        // Age group 2 is a teenage account
        if (AccountTypeManager.resolveAgeGroup(false) == 2) {
            LogUtils.d("AccountStateUtil.isTeenage()")
            privacyCtrl?.showGuidance(true)
            LogUtils.d("If guidance is needed, send a notification")
            return
        }
        // Set when the device came through OOBE; it is cleared at the end of that branch, so the
        // branch runs once per flag.
        val isFromOOBE = SPUtils.getBoolean(AppContext.context(), "OobeRecPrivacy", "isFromOobe", false)
        // True only when the switch map holds exactly "on"; a null map or a missing key counts as
        // off.
        val isRecSwitchOpen =
            RecommendSwitchManager.EMPTY.switchState.value?.get("service_center_recommend") == "on"
        LogUtils.d("queryAMSRecommendRecord_recFromOobe:$isFromOOBE isRecSwitchOpen:$isRecSwitchOpen isNetworkConnected:true")
        if (isFromOOBE) {
            if (isRecSwitchOpen) {
                LogUtils.d("If guidance is needed, send a notification")
            } else {
                // After OOBE the dialog is offered only when the switch is off.
                showRecommendDialog(AppContext.context())
            }
            SPUtils.save(AppContext.context(), "OobeRecPrivacy", "isFromOobe", false)
        } else {
            // Outside OOBE the decision moves to a coroutine on a new IO scope, which gets this
            // manager and the switch state.
            launchWithStart(SystemUtils2.createScope(Dispatchers.IO),
                null, AmsRecommendRecordCoroutine(this@PrivacySignManager, isRecSwitchOpen), pMode = 3)
        }
    }

    private fun showRecommendDialog(context: Context) {
        // Stays true only when no earlier when branch matches and the stored reject time, if any,
        // has expired.
        var checkStatus = true
        val switchStatus = RecommendSwitchManager.EMPTY.switchState.value?.get("service_center_recommend")
        // The first matching condition wins, so an open switch blocks the dialog before any stack,
        // country, teenage or child check runs.
        when {
            switchStatus == "on" -> {
                checkStatus = false
                LogUtils.d("switchStatus $switchStatus")
            }
            ActivityStack.activityStack.isEmpty() -> {
                checkStatus = false
                LogUtils.d("activity list is null")
            }
            ValueParamUtils.isStateFourFalse() -> {
                checkStatus = false
                LogUtils.d("checkRule isCountryRestricted")
            }
            ValueParamUtils.isTeenage() -> {
                checkStatus = false
                LogUtils.d("checkRule isTeenage")
            }
            ValueParamUtils.isStateOneFalse() -> {
                checkStatus = false
                LogUtils.d("checkRule isChild")
            }
            else -> {
                val timeNow = System.currentTimeMillis()
                // Example: a rejection stored 8 days ago gives 691,200,000 ms, more than
                // 604,800,000, so the check passes; at 6 days it fails. A stored 0 means no
                // rejection, so checkStatus stays true.
                val timeIn =
                    SPUtils.getLong(AppContext.context(), "recdialog_config", "timestamps", 0L)
                // A rejected dialog is not shown again until the reject period has passed
                if (timeIn != 0L) {
                    LogUtils.d("rejectedTime_Wi $timeIn")
                    checkStatus = timeNow - timeIn > oneDayMillis * rejectDays
                }
            }
        }
        if (!checkStatus) {
            LogUtils.d("showRecommendProtocol check is not pass")
            // Guidance is only sent when no account info is held.
            if (AccountInfoManager.accountInfo == null) {
                privacyCtrl?.showGuidance(true)
            }
            LogUtils.d("If guidance is needed, send a notification")
            return
        }
        // Starting the dialog activity needs the process in the foreground; otherwise it falls
        // back to guidance.
        if (!ProcessUtils.isRunningForeground(AppContext.context())) {
            LogUtils.i("is not RunningForeground")
            if (AccountInfoManager.accountInfo == null) {
                privacyCtrl?.showGuidance(true)
            }
            return
        }
        popNumber = SPUtils.getInt(AppContext.context(), "recdialog_config", "popnumber", 0)
        val mmkv = MMKV.mmkvWithID("APP_CONFIG_FILE")
        maxPopNumber = mmkv.e()
        LogUtils.d("popNumber is_Wi $popNumber;maxPopNumber is $maxPopNumber")
        // Example: popNumber 1 and maxPopNumber 2 start the dialog; at 2 nothing happens. This
        // method reads the counter but never writes it.
        if (popNumber < maxPopNumber) {
            // Any exception from building or starting the intent is logged and dropped, so a
            // failed start never reaches the caller.
            runCatching {
                val intent = Intent(context, RecommendDialogActivity::class.java)
                intent.putExtra("popsourcefordialog", "from_page")
                // NEW_TASK is needed because the context given here can be the application context
                // rather than an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivitySafely(intent)
            }.onFailure {
                LogUtils.e(it)
            }
        }
    }

    /**
     * Fills in change notices on IO, then checks the foreground state on the main thread and opens
     * "PrivacyChangeActivity" through privacyJump; the beans passed in are changed in place.
     */
    fun showPrivacyChangeDialog(
        agreeNew: AMSNoticeInfoBean?,
        privacyNew: AMSNoticeInfoBean?,
        needTip: Bundle?
    ) {
        launchWithStart(SystemUtils2.createDefaultScope(), Dispatchers.IO, pRun = {
            if (agreeNew != null) {
                // A null bean is skipped, so the intent can carry null for either type.
                agreeNew.chgNotice = PrivacyUtils.createChangeNotices(
                    PrivacyUtils.getAMSNoticeContent(amsUseCase, agreeNew.agrType, agreeNew.version)
                )
            }
            if (privacyNew != null) {
                privacyNew.chgNotice = PrivacyUtils.createChangeNotices(
                    PrivacyUtils.getAMSNoticeContent(amsUseCase, privacyNew.agrType, privacyNew.version)
                )
            }
            withCoroutineContext(Dispatchers.Main) {
                if (!ProcessUtils.isRunningForeground(AppContext.context())) {
                    LogUtils.i("is not RunningForeground")
                    privacyCtrl?.showGuidance(true)
                } else {
                    val intent = Intent().apply {
                        putExtra("tag_change_user_agreement", agreeNew)
                        putExtra("tag_change_privacy_statement", privacyNew)
                        putExtra("dialog_param", needTip)
                    }
                    privacyJump?.jumpTo("PrivacyChangeActivity",
                        AppContext.context(),
                        intent
                    )
                }
            }
        }, pMode = 2)
    }

    companion object {
        // Collects the agreements that still need signing and reports them with a result code
        suspend fun getNeedSign(
            privacySignManager: PrivacySignManager,
            first: ResponseTemplate<AMSDataListResponse>?,
            callback: AmsRecordResultCallback
        ) {
            // A null response or null lists act as empty lists, which sends the OOBE path to its
            // version-list check.
            val oldSignList = first?.data?.signInfoList ?: ArrayList()
            val oldSignList2 = first?.data?.verInfoList ?: ArrayList()
            val newSignList = ArrayList<AMSSignInfoResponseBean>()
            val newSignList2 = ArrayList<AMSVersionInfoBean>()
            // Read from "OobePrivacy", the key that commonCallback in onVisibilityChanged resets
            // to false.
            val isFromOOBE = SPUtils.getBoolean(AppContext.context(), "OobePrivacy", "isFromOobe", false)
            val recFromOobe = SPUtils.getBoolean(AppContext.context(), "OobeRecPrivacy", "isFromOobe", false)
            LogUtils.d("getNeedSign_value is from OOBE:$isFromOOBE recFromOobe:$recFromOobe")
            if (isFromOOBE) {
                // With no sign list, versions above the per-type threshold yield code 6, and none
                // yields 1; the sign list passed back is then empty.
                if (oldSignList.isEmpty()) {
                    for (version in oldSignList2) {
                        version.version?.let {
                            if (version.agrType == 1052 && it > 20230820) {
                                newSignList2.add(version)
                            }
                            if (version.agrType == 1053 && it > 20230901) {
                                newSignList2.add(version)
                            }
                        }
                    }
                    if (newSignList2.isNotEmpty()) {
                        callback.onResult(newSignList, newSignList2, 6)
                    } else {
                        callback.onResult(newSignList, newSignList2, 1)
                    }
                    return
                }
                for (sign in oldSignList) {
                    sign.latestVersion?.let {
                        // Counts an entry only when it still needs signing and its latest version
                        // is above the threshold for its type; entries with a null latestVersion
                        // are skipped.
                        if (sign.agrType == 1052 && it > 20230820 && sign.needSign == true) {
                            newSignList.add(sign)
                        }
                        if (sign.agrType == 1053 && it > 20230901 && sign.needSign == true) {
                            newSignList.add(sign)
                        }
                    }
                }
                val code = if (newSignList.isEmpty()) {
                    1
                } else {
                    2
                }
                callback.onResult(newSignList, newSignList2, code)
                return
            }
            LogUtils.d("getNeedSign_fromOOBE don not return ")
            // Looks up the local record that commonCallback saved with the same "00000000"
            // identifiers; a null record or a null agreed flag counts as not agreed.
            val accountInfo = privacySignManager.amsUseCase.getLocalData("00000000", "2")
            val hasRecord = accountInfo?.agreed ?: false
            if (!hasRecord) {
                if (accountInfo == null) {
                    // With no local record an empty server list gives code 1, while a non-empty
                    // list gives 2 if any item needs signing and 4 otherwise.
                    if (oldSignList.isEmpty()) {
                        callback.onResult(newSignList, newSignList2, 1)
                        return
                    }
                    for (item in oldSignList) {
                        if (item.needSign == true) {
                            newSignList.add(item)
                        }
                    }
                    val code = if (newSignList.isEmpty()) {
                        4
                    } else {
                        2
                    }
                    callback.onResult(newSignList, newSignList2, code)
                } else {
                    val signJson = accountInfo.signInfoJson
                    if (signJson.isNullOrBlank()) {
                        callback.onResult(newSignList, newSignList2, 1)
                    } else {
                        // Bad JSON gives null, so both sign times stay 0L and every server entry
                        // whose newestVersion is not 0 is then collected.
                        val localBeans: List<AMSSignInfoResponseBean>? = try {
                            MoshiUtils.fromJson(signJson,
                                Types.newParameterizedType(MutableList::class.java,
                                    AMSSignInfoResponseBean::class.java
                                )
                            ) ?: ArrayList()
                        } catch (e: Exception) {
                            null
                        }
                        var agreementUserTime: Long? = 0L
                        var privacyPolicyTime: Long? = 0L
                        // If several local entries share a type, the last one's signTime wins.
                        localBeans?.forEach {
                            if (it.agrType == 1052) {
                                agreementUserTime = it.signTime
                            }
                            if (it.agrType == 1053) {
                                privacyPolicyTime = it.signTime
                            }
                        }
                        // An entry is added when its newestVersion differs from the signTime saved
                        // locally for the same type; entries of other types are ignored.
                        oldSignList.forEach {
                            if (it.agrType == 1052) {
                                if (it.newestVersion != agreementUserTime) {
                                    newSignList.add(it)
                                }
                            }
                            if (it.agrType == 1053) {
                                if (it.newestVersion != privacyPolicyTime) {
                                    newSignList.add(it)
                                }
                            }
                        }
                        val code = if (newSignList.isEmpty()) {
                            1
                        } else {
                            2
                        }
                        callback.onResult(newSignList, newSignList2, code)
                    }
                }
            } else {
                // When a record exists and is agreed, only needSign flags count: 2 if any item
                // needs signing, 4 if none does.
                for (item in oldSignList) {
                    if (item.needSign == true) {
                        newSignList.add(item)
                    }
                }
                val code = if (newSignList.isNotEmpty()) {
                    2
                } else {
                    4
                }
                callback.onResult(newSignList, newSignList2, code)
            }
        }
    }
}
