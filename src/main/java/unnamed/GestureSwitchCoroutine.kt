/*
 * Saves the chosen gesture switch value to the local switch store on the IO dispatcher, then sends
 * a tracking event. Its btn_event is 1 when the value equals the view model's on key and 0
 * otherwise.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新常用手势开关的状态
 */
suspend fun changeGestureSwitchState(value: String, viewModel: GestureSettingsViewModel) {
    val context = AppContext.getContext()
    val manager = RecommendSwitchManager.instance
    withContext(Dispatchers.IO) {
        SwitchesManager.updateOneLocalSwitch2(context, "service_center_switch_value", value)
    }
    LinkedHashMap<String, String>().apply {
        put("tp_id", "S06")
        put("tp_name", "gesture_setting_page")
        put("btn_name", "gesture_switch")
        put("btn_event", if (value == viewModel.switchOnKey) "1" else "0")
        TrackManagerImpl.instance.trackEvent(0, "880601118", this)
    }
}
