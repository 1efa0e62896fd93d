/*
 * Keeps the user's switch settings in one LiveData: construction starts a background load from the
 * local repository, and the update methods change the cached settings, republish them and persist
 * them. Until that load finishes, the LiveData has no value, and the update methods that take a
 * key return without doing anything. If loading fails, observers get a placeholder instead of real
 * settings. Edits change the map of the object already held by the LiveData and then post that
 * same object.
 */
package com.hihonor.servicecardcenter.feature.person.presentation

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.contract.person.ISwitches
import com.hihonor.servicecardcenter.contract.person.ISwitchesManager
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.person.domain.model.Switches
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.AppContext
import com.hihonor.servicecore.utils.LogUtils as AppLog
import unnamed.SwitchesRepositoryImpl as LocalSwitchesRepository
import unnamed.SwitchesUseCase
import unnamed.WideTrackerUtils

/**
 * @className SwitchesManager
 *
 * 职责描述：开关信息管理
 *
 */
class SwitchesManager : ISwitchesManager, DIAware {
    /**
     * Resolved on first use; the application context must implement DIAware, or the cast throws
     * when any injected field is first read.
     */
    override val di: DI by lazy {
        (AppContext.getContext() as DIAware).di
    }

    private val accountManager: IAccountManager by instance()

    private val trackerManager: ITrackerManager by instance()

    private val teenageStateLiveData = MutableLiveData<Boolean>()

    /**
     * Holds no value until the startup load or update() sets it; observers see it through
     * switches().
     */
    private val innerSwitchesLiveData = MutableLiveData<ISwitches?>()

    /**
     * One map shared by every click report, so each report overwrites the same four keys rather
     * than building a new map.
     */
    private val eventMap by lazy {
        LinkedHashMap<String, String>()
    }

    private val switchesUseCase by lazy {
        SwitchesUseCase(LocalSwitchesRepository())
    }

    init {
        // postValue works from any thread, so this step does not require construction on the main
        // thread.
        teenageStateLiveData.postValue(accountManager.isTeenage())
        initSwitchLiveData()
    }

    /**
     * 开关点击上报埋点
     * @param switchState 当前点击开关的状态
     */
    private fun clickPointEvent(switchState: String) {
        eventMap["tp_id"] = "S10"
        eventMap["tp_name"] = "personal_center"
        eventMap["switch_type"] = "0"
        // Only the exact string "on" gives "1"; any other state, such as "off", reports "0".
        eventMap["switch_status"] = if (switchState == "on") "1" else "0"
        trackerManager.trackEvent(0, "880602100", eventMap)
    }

    private fun initSwitchLiveData() {
        // Runs the repository read off the main thread; the job is not tied to any lifecycle and
        // is never cancelled.
        GlobalScope.launch(Dispatchers.IO) {
            val localSwitchState = switchesUseCase.localSwitches()
            if (localSwitchState is SwitchesUseCase.LocalSwitchesState.Error) {
                AppLog.i("innerSwitchesLiveData localSwitches error, use default switches")
                val block = {
                    innerSwitchesLiveData.value = NullSwitchesState()
                }
                // An IO dispatcher thread has no looper, so in practice the else branch runs and
                // the assignment is re-posted to the main thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    AppLog.i("MainThreadUtils launch in main looper")
                    block()
                } else {
                    AppLog.i("MainThreadUtils launch in io thread, relaunch in main scope")
                    MainScope().launch { block() }
                }
            } else if (localSwitchState is SwitchesUseCase.LocalSwitchesState.Success) {
                // Switches to Main first, so the looper check below is true and the block runs
                // directly.
                withContext(Dispatchers.Main) {
                    AppLog.i("innerSwitchesLiveData localSwitches Success:${localSwitchState.switches}")
                    val block = {
                        innerSwitchesLiveData.value = localSwitchState.switches
                    }
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        AppLog.i("MainThreadUtils launch in main looper")
                        block()
                    } else {
                        AppLog.i("MainThreadUtils launch in io thread, relaunch in main scope")
                        MainScope().launch { block() }
                    }
                }
            }
        }
    }

    override fun switches(): LiveData<ISwitches?> = innerSwitchesLiveData

    override suspend fun update(switchKey: String, switchStatus: String): Boolean = withContext(Dispatchers.IO) {
        AppLog.d("update switchKey")
        // Returns false without persisting when nothing has been loaded yet.
        val switches = innerSwitchesLiveData.value ?: return@withContext false
        // The placeholder is not a Switches, so in that case the cast gives null, nothing is
        // changed and null is passed to the use case.
        var switchesValue = switches as? Switches
        switchesValue?.let {
            (it.switchCache as? MutableMap<String, String>)?.put(switchKey, switchStatus)
            // postValue, because this runs on an IO thread.
            innerSwitchesLiveData.postValue(it)
        }
        val result = switchesUseCase.updateOneSwitches(switchesValue)
        WideTrackerUtils.reportApm("update_switch_result", "result", result)
        AppLog.i("personal update switched result $result")
        return@withContext result
    }

    /**
     * Updates memory at once and saves in the background without waiting; the save result is only
     * logged and never returned.
     */
    override fun updateOneLocalSwitch(switchKey: String, switchState: String) {
        val switches = innerSwitchesLiveData.value ?: return
        var switchesValue = switches as? Switches
        switchesValue?.let {
            (it.switchCache as? MutableMap<String, String>)?.put(switchKey, switchState)
            innerSwitchesLiveData.postValue(it)
        }
        // Only this key is reported to tracking; other keys are saved without an event.
        if (switchKey == "service_center_recommend") {
            clickPointEvent(switchState)
        }
        GlobalScope.launch(Dispatchers.IO) {
            val saveResult = switchesUseCase.updateOneLocalSwitch(switchesValue)
            AppLog.d("updateOneLocalSwitch result $saveResult")
        }
    }

    /**
     * 开关数据更新
     */
    override fun update() {
        AppLog.d("update")
        // For teenage accounts, nothing is loaded or saved.
        if (accountManager.isTeenage()) {
            AppLog.d("teenage state do not update")
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            // Fills the value if the startup load has not set it yet; setting .value here is
            // allowed because this coroutine runs on Main.
            if (innerSwitchesLiveData.value == null) {
                innerSwitchesLiveData.value = switchesUseCase.getSwitches()
            }
            val switches = innerSwitchesLiveData.value
            AppLog.i("switches : $switches")
            if (switches == null) return@launch
            val switches2 = switches as? Switches
            withContext(Dispatchers.IO) {
                val result = switchesUseCase.updateOneSwitches(switches2)
                WideTrackerUtils.reportApm("update_switch_result", "result", result)
                AppLog.d("personal update switched result $result")
            }
        }
    }

    /**
     * Used when the local load fails, so observers get a non-null object whose switchState returns
     * an empty string for every key.
     */
    private class NullSwitchesState : ISwitches {
        override fun switchState(switchKey: String): String {
            return ""
        }
    }
}
