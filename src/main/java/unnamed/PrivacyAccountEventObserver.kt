package unnamed

import androidx.lifecycle.Observer
import com.hihonor.servicecore.utils.LogUtils

/**
 * [PrivacyControlManager]'s observer of "ACCOUNT_EVENT": a login or a change of user checks the
 * agreement versions of the new account again; a logout forgets the account key.
 */
class PrivacyAccountEventObserver(private val manager: PrivacyControlManager) : Observer<String> {
    override fun onChanged(value: String) {
        LogUtils.i("PrivacyControlManager account event:%s", value)
        when (value) {
            "ACCOUNT_LOGIN_IN", "ACCOUNT_USER_CHANGE" -> manager.requestVersionInfo()
            "ACCOUNT_LOGIN_OUT" -> manager.accountKey = ""
        }
    }
}
