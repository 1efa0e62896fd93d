package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * View model of the "extend" (user experience improvement plan) page: holds the plan switch state,
 * read from the stored switch "service_center_improve_plan" (on unless stored "off").
 */
class ExtendViewModel : ViewModel() {
    val expandBean = MutableLiveData<ExpandBean>()

    init {
        viewModelScope.launch {
            val planOn = SwitchesManager.querySwitchValue("service_center_improve_plan") == 1
            val recommendOn = SwitchesManager.querySwitchValue("service_center_recommend") == 1
            expandBean.value = ExpandBean(planOn, recommendOn)
        }
    }
}
