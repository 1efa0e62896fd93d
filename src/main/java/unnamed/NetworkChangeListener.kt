package unnamed

import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindEmptyActivity

/**
 * Network changes seen by the account-bind empty page: back online while the page shows its
 * network or server error (state 2 or 4), it repeats the query as a click on the notice does.
 */
class NetworkChangeListener(private val activity: AccountBindEmptyActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val stateHolder = activity.getViewModel().stateHolder
        val state = stateHolder.countLiveData.value
        if (value == true && (state == 2 || state == 4)) {
            stateHolder.listLiveData.value?.onClick(activity.window.decorView, 0, 0)
        }
    }
}
