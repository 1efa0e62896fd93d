import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AccountInfoManager
import unnamed.HonorAccountLogin
import kotlin.coroutines.resume

/**
 * Asks the account SDK, by silent sign-in, for a fresh auth code. The login code is kept in
 * AccountInfoManager.loginResultCode; null means no code (not signed in, an error, or no answer in 15 s).
 */
object AuthCodeProvider {
    suspend fun requestAuthCode(): String? = withTimeoutOrNull(15000L) {
        suspendCancellableCoroutine<String?> { cont ->
            AccountInfoManager.requestAuthCode(HonorAccountLogin { accountInfo, code ->
                AccountInfoManager.loginResultCode = code
                if (cont.isActive) {
                    cont.resume(accountInfo?.authCode)
                }
            })
        }
    }
}
