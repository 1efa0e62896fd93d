package unnamed

import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Gets the signed-in user's access token for the web pages: the callback gets the token ("" when
 * there is none or the account service fails) and a code (0 with a token, -1 without). The
 * callback runs on a background thread.
 */
object UserTokenProvider {
    fun getUserToken(callback: (String, Int) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val token = try {
                (AppContext.getContext() as DIAware).di.direct.instance<IAccountManager>().getAccessTokenAndSaveSync()
            } catch (e: Exception) {
                Logger.e("UserTokenProvider", "getUserToken failure msg = " + e.message)
                null
            }
            callback(token.orEmpty(), if (token.isNullOrEmpty()) -1 else 0)
        }
    }
}
