/*
 * Reads the device token and then, only if an account is logged in, the account token, logging
 * whether each came back empty. Login state comes from AccountTypeManager when its initState is 1.
 * Otherwise it comes from CloudAccountHelper's callback. Both paths are bounded by one 15-second
 * timeout.
 */
package unnamed

import com.hihonor.servicecore.network.token.presentation.TokenManager
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * 读取Token
 */
internal suspend fun readDeviceAndAccountToken() {
    Logger.i("AgreementDialogActivity", "start reading DT")
    val deviceToken = TokenManager.accessToken("JWT_TOKEN_NAME")?.readToken(true)
    val isEmptyDeviceToken = deviceToken.isNullOrEmpty()
    Logger.i("AgreementDialogActivity", "end reading DT: $isEmptyDeviceToken")
    // withTimeoutOrNull yields null after 15000 ms, so a login callback that never fires counts as
    // not logged in and the account token is skipped.
    val isLogin = withTimeoutOrNull(15000L) {
        return@withTimeoutOrNull suspendCancellableCoroutine<Boolean> {
            val type = AccountTypeManager.initState
            if (type == 1) {
                if (it.isActive) {
                    it.resume(AccountTypeManager.loggedIn)
                }
            } else {
                CloudAccountHelper.isLogin(AppContext.context, object : LoginStatusListener {
                    override fun onResult(isLogin: Boolean) {
                        it.resume(isLogin)
                    }
                })
            }
        }
    }
    if (isLogin == true) {
        val accountToken = TokenManager.accessToken("ACCOUNT_TOKEN_NAME")?.readToken(true)
        val isEmptyAccountToken = accountToken.isNullOrEmpty()
        Logger.i("AgreementDialogActivity", "end reading AT: $isEmptyAccountToken")
    }
}
