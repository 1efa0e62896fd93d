package unnamed

import com.hihonor.servicecore.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateOobeSwitchContinuation(val manager: InnerSwitchesManager, val switchKey: String, val switchValue: String) {
    suspend operator fun invoke() {
        // Switches load from the store on the IO dispatcher only when nothing is cached; setValue
        // requires the main thread.
        if (manager.switchState.value == null) {
            val liveData = manager.switchState
            val store = manager.store
            liveData.setValue(withContext(Dispatchers.IO) {
                GetSwitchesContinuation(store).invoke()
            })
        }
        // work on a copy of the current switches
        val obj: ConfigMap? = manager.switchState.value?.let { ConfigMap(it.switches) }
        if (obj != null) {
            obj.switches?.put(switchKey, switchValue)
            manager.switchState.postValue(obj)
        }
        // Only this switch key is broadcast to other listeners.
        if (switchKey == "service_center_recommend") {
            LiveEventBus.get("RECOMMEND_SWITCH_CHANGE", String::class.java).post(switchValue)
        }
        // The store is written after the in-memory value is posted.
        withContext(Dispatchers.IO) {
            UpdateOneLocalSwitchContinuation(manager, switchKey, switchValue).invoke()
        }
    }
}
