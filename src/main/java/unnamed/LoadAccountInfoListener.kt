package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Login-state listener of AccountInfoManager.loadAccountInfo: once the state is known, the account
 * info is loaded (or the cache cleared when signed out) in the background.
 */
class LoadAccountInfoListener(
    private val needPostLoginOut: Boolean?,
    private val callback: (() -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(isLoggedIn: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            LoadAccountInfoCoroutine(isLoggedIn, needPostLoginOut, callback ?: {}).loadAccountInfo()
        }
    }
}
