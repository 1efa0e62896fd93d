/*
 * Holds the service center's setting switches as LiveData and pushes user changes out. The init
 * block seeds three switches from the cached switch map and the gesture switch from a global
 * setting. changeState writes one switch locally, broadcasts the activity switch, reports the
 * change and, for type 0, also updates the recommend status. The two account observers recompute
 * the teenage flag. All dependencies come from the application context's DI container.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.contract.appupdate.IAppUpdate
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager

class ExtraServiceViewModel(application: Application) : AndroidViewModel(application), DIAware {
    /**
     * Resolved on first use of an injected property; the cast fails unless the application context
     * implements DIAware.
     */
    override val di: DI by lazy {
        val appContext = (AppContext.getContext() as DIAware)
        appContext.di
    }
    private val privacyNoUserProtocol: IPrivacyWithoutLogin by instance()
    val appUpdateManager: IAppUpdate by instance()
    val accountManager: IAccountManager by instance()
    private val trackerManager: ITrackerManager by instance()

    @JvmField val recommend = MutableLiveData<Boolean>()

    @JvmField val joinActivity = MutableLiveData<Boolean>()

    @JvmField val improvementPlan = MutableLiveData<Boolean>()

    @JvmField val gestureSwitchState = MutableLiveData<Boolean>()
    @JvmField val teenageStateLiveData = MutableLiveData<Boolean>()
    @JvmField val updateProcessing = MutableLiveData<Boolean>(false)

    /** Any APP_UPDATE_EVENT ends the update check, whatever the string holds. */
    val updateObserver = lazy { Observer<String> { updateProcessing.postValue(false) } }

    /** Only the exact teenage account type sets true; null or any other type sets false. */
    @JvmField val observerAccountTypeLiveEvent = Observer<String?> {
        LogUtils.d("accountTypeObserver, accountType=$it")
        teenageStateLiveData.postValue(it == "account_type_teenage")
    }

    /**
     * Only account init and logout recompute the teenage flag: false without an account id,
     * otherwise true when the age group resolves to 2.
     */
    @JvmField val observerAccountLiveEvent = Observer<String?> {
        LogUtils.i("accountObserver, $it")
        if (it == "ACCOUNT_INIT_SUCCESS" || it == "ACCOUNT_LOGIN_OUT") {
            val noAccount = AccountInfoManager.getAccountInfo()?.accountId.isNullOrEmpty()
            teenageStateLiveData.postValue(!noAccount && AccountTypeManager.resolveAgeGroup(false) == 2)
        }
    }

    init {
        // Runs only if the switch map already holds a value, otherwise these three LiveData stay
        // unset; a missing key yields null, which is not "off", so it counts as on.
        SwitchesManager.switchesLiveData().value?.let {
            LogUtils.d("switches().observe : $it")
            improvementPlan.value = it.get("service_center_improve_plan") != "off"
            joinActivity.value =
                it.get("service_center_participate_activity") != "off"
            recommend.value = it.get("service_center_recommend") != "off"
        }
        // An absent setting falls back to 0, which reads as off; any non-zero value reads as on.
        gestureSwitchState.value = Settings.Global.getInt(
            AppContext.getContext().contentResolver,
            "service_center_switch_value",
            0
        ) != 0
        LogUtils.d("minefragment gestureSwitchState = ${gestureSwitchState.value}")
    }

    fun changeState(state: Boolean, service: String, type: Int) {
        val stateString = if (state) "on" else "off"
        viewModelScope.launch {
            // Returns early when the remote value already matches, e.g. state true with remote
            // "on" writes, broadcasts and reports nothing.
            val old = SwitchesManager.fetchRemoteSwitch(service)
            if (old == stateString) return@launch
            val appContext = AppContext.getContext()
            // The local switch write runs on the IO dispatcher, and the coroutine waits for it
            // before going on.
            withContext(Dispatchers.IO) {
                SwitchesManager.updateOneLocalSwitch2(
                    appContext,
                    service,
                    stateString
                )
            }
            if (service == "service_center_participate_activity") {
                val intent = Intent()
                intent.action = "com.hihonor.servicecenter.WELFARE_SWITCH"
                intent.putExtra("get_welfare_switch_state", state)
                // Only receivers holding the given permission get this broadcast.
                AppContext.getContext().sendBroadcast(
                    intent,
                    "com.hihonor.servicecenter.permission.START_COMPONENT"
                )
            }
            val value = stateString
            withContext(Dispatchers.IO) {
                updateSettingValue(type.toString(), value)
            }
            LogUtils.d("changeState: $stateString  switchKey: $service type: $type")
            // Only type 0 touches the recommend agreement and status; turning it off skips the
            // agreement check but still writes status 0.
            if (type == 0) {
                if (state) {
                    privacyNoUserProtocol.checkAMSRecommendAgreement(2)
                }
                val changeState = if (state) 1 else 0
                // Launched in a scope other than viewModelScope, so clearing the ViewModel does
                // not cancel this update.
                GlobalCoroutineScope.INSTANCE.launch(Dispatchers.IO) {
                    RecommendSwitchManager.instance.updateSettingStatus("servicecenter.recommend.status", changeState)
                }
            }
        }
    }

    /**
     * Reports the switch change (event 880602100): switchType is the switch's type code and the
     * status is "1" for "on", "0" for anything else.
     */
    private fun updateSettingValue(switchType: String, value: String) {
        val eventMap = LinkedHashMap<String, String>()
        eventMap["tp_id"] = "S10"
        eventMap["tp_name"] = "personal_center"
        eventMap["switch_type"] = switchType
        eventMap["switch_status"] = if (value == "on") "1" else "0"
        trackerManager.trackEvent(0, "880602100", eventMap)
    }
}
