package unnamed

import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.activity.BaseLauncherActivity
import com.hihonor.servicecore.utils.Logger

/**
 * The launcher's observer of "account_type_event". A change to a teenage (child) account marks the
 * child dialog as needed and hides the main page; a change back shows it again. The first, sticky
 * value changes nothing unless it is a child account. [source] tells which launcher part
 * registered it (0: the launcher activity).
 */
class AccountTypeObserver(
    private val activity: BaseLauncherActivity,
    private val source: Int
) : Observer<String> {
    override fun onChanged(value: String) {
        val isChild = value == "account_type_teenage"
        val wasChild = ChildAccountState.isNeedShowChildDialog
        Logger.i("AccountTypeObserver", "account type $value, source=$source")
        ChildAccountState.isNeedShowChildDialog = isChild
        if (isChild != wasChild) {
            activity.showMainPage(!isChild)
        }
    }
}
