/*
 * Applies one switch change to a RecommendSwitchManager. If no switch map is loaded, it first
 * loads one from the repository on IO. It then posts a SwitchStates with the key set, broadcasts
 * changes to the recommend key on the event bus, and persists the entry through the switch store
 * on IO.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.person.data.database.model.SwitchEntity
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import unnamed.RecommendSwitchManager as InnerSwitchesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateOobeSwitchContinuation(val manager: InnerSwitchesManager, val switchKey: String, val switchValue: String) {
    suspend operator fun invoke() {
        if (manager.switchState.value == null) {
            val liveData = manager.switchState
            val store = SwitchesUseCase(SwitchesRepositoryImpl())
            // setValue runs only after withContext returns, so the loaded map is already in place
            // for the put below.
            liveData.setValue(withContext(Dispatchers.IO) {
                GetSwitchesContinuation(store).invoke()
            })
        }
        // work on a copy of the current switches
        val obj: SwitchStates? = manager.switchState.value?.let { SwitchStates(it.values) }
        if (obj != null) {
            obj.values?.put(switchKey, switchValue)
            manager.switchState.postValue(obj)
        }
        if (switchKey == "service_center_recommend") {
            LiveEventBus.get("RECOMMEND_SWITCH_CHANGE", String::class.java).post(switchValue)
        }
        withContext(Dispatchers.IO) {
            manager.getSwitchStore().insertSwitches(listOf(SwitchEntity(switchKey, switchValue)))
        }
    }
}
