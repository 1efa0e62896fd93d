package unnamed

import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.feature.person.domain.model.GestureSwitchInfo
import kotlinx.coroutines.launch

/**
 * State of the gesture setting page. The global setting service_center_switch_value holds
 * switchOnKey ("2") when the gesture switch is on and switchOffKey ("3") when it is off
 * (GestureSwitchListener writes them); any other value shows the switch off.
 */
class GestureSettingsViewModel : ViewModel() {
    @JvmField val switchOnKey = "2"
    @JvmField val switchOffKey = "3"

    /** Read once when the page's view model is created; the switch listener keeps it current. */
    val gestureInfo = MutableLiveData(
        GestureSwitchInfo(
            Settings.Global.getInt(
                AppContext.getContext().contentResolver,
                "service_center_switch_value",
                0
            ).toString() == switchOnKey
        )
    )

    /** Saves the new switch value and reports the click, in this view model's scope. */
    fun updateGestureSwitch(value: String) {
        viewModelScope.launch { changeGestureSwitchState(value, this@GestureSettingsViewModel) }
    }
}
