package unnamed

import com.hihonor.servicecore.account.LoginResultCallback
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation

/**
 * Started by AccountTypeManager.addLoginStateListener: asks the account SDK whether an account is
 * signed in (no answer within 15 s counts as signed out), stores the state and hands it to every
 * waiting listener once.
 */
class LoginStateRoutine(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isLogin = withTimeoutOrNull(15000L) {
            suspendCancellableCoroutine<Boolean> { cont ->
                CloudAccountHelper.isLogin(AppContext.getContext(), LoginResultCallback(cont))
            }
        } ?: false
        LogUtils.i("getLoginState result : $isLogin")
        AccountTypeManager.setLoginState(isLogin)
        for (listener in AccountTypeManager.loginStateListeners) {
            AccountTypeManager.loginStateListeners.remove(listener)
            listener.invoke(isLogin)
        }
    }
}
