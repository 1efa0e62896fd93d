package unnamed

import androidx.lifecycle.Observer
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils

/**
 * The express module's "ACCOUNT_EVENT" observer, registered by ExpressApiImpl.start and removed by
 * destroy (both read it from observerLazy): sign-in or user change reloads the parcels while the
 * agreement is signed; sign-out drops them.
 */
object AccountEventListener {

    @JvmField
    val observerLazy: Lazy<Observer<String>> = lazy {
        Observer<String> { event ->
            LogUtils.i("log_express->AccountEventListener observe :$event")
            when (event) {
                "ACCOUNT_LOGIN_IN", "ACCOUNT_USER_CHANGE" ->
                    if (AndroidUtil.querySignStatus()) AccountHandler.onSignAccount(true)
                "ACCOUNT_LOGIN_OUT" -> AccountHandler.onUnSignAccount()
            }
        }
    }
}
