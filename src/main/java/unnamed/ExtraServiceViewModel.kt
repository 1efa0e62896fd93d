package unnamed

import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import com.hihonor.servicecardcenter.contract.appupdate.IAppUpdate
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin

/**
 * Holds the service-center switch states. Initial values come from the switch config and a global
 * setting.
 */
class ExtraServiceViewModel(application: Application) : AndroidViewModel(application), DIAware {
    override val di: DI by lazy {
        val appContext = (AppContext.getContext() as DIAware)
        appContext.di
    }
    private val privacyNoUserProtocol: IPrivacyWithoutLogin by instance()
    private val appUpdateManager: IAppUpdate by instance()

    val recommendSwitch = MutableLiveData<Boolean>()

    val participateActivitySwitch = MutableLiveData<Boolean>()

    val improvePlanSwitch = MutableLiveData<Boolean>()

    val gestureSwitch = MutableLiveData<Boolean>()
    val pendingSwitch = MutableLiveData<Boolean>()
    val busy = MutableLiveData<Boolean>(false)

    init {
        // This only runs once the switches have loaded. Any value other than "off", including a
        // missing key, counts as on.
        ServiceConfigIns.switches.value?.let {
            LogUtils.d("switches().observe : $it")
            improvePlanSwitch.value = it.get("service_center_improve_plan") != "off"
            participateActivitySwitch.value =
                it.get("service_center_participate_activity") != "off"
            recommendSwitch.value = it.get("service_center_recommend") != "off"
        }
        // A missing global setting reads as 0, which means the gesture switch is off.
        gestureSwitch.value = Settings.Global.getInt(
            AppContext.getContext().contentResolver,
            "service_center_switch_value",
            0
        ) != 0
        LogUtils.d("minefragment gestureSwitchState = ${gestureSwitch.value}")
    }

    fun changeState(state: Boolean, service: String, type: Int) {
        val stateString = if (state) "on" else "off"
        viewModelScope.launch {
            val old = ServiceConfigIns.getStore().get(service)
            // If the store already holds the same "on"/"off" string, stop here. This avoids a
            // repeat write, broadcast and setting update.
            if (old == stateString) return@launch
            val appContext = AppContext.getContext()
            withContext(Dispatchers.IO) {
                switchUpdate(
                    ServiceConfigIns,
                    service,
                    stateString,
                    appContext
                )
            }
            // Only the participate-activity switch broadcasts its new state, and only receivers
            // holding the given permission get it.
            if (service == "service_center_participate_activity") {
                val intent = Intent()
                intent.action = "com.hihonor.servicecenter.WELFARE_SWITCH"
                intent.putExtra("get_welfare_switch_state", state)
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
            // Type 0 resumes the privacy flow when the switch turns on. It then records the status
            // as 1 or 0.
            if (type == 0) {
                if (state) {
                    privacyNoUserProtocol.onResume()
                }
                val changeState = if (state) 1 else 0
                // This runs on a global scope, so the status write still finishes after the
                // ViewModel is cleared.
                GlobalCoroutineScope.instance.launch(Dispatchers.IO) {
                    updateSettingStatus("servicecenter.recommend.status", changeState)
                }
            }
        }
    }
}
