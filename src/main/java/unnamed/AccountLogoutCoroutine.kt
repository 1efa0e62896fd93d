/*
 * Logs the user out: clears the cached account data, then posts ACCOUNT_LOGIN_OUT on
 * LiveEventBus's ACCOUNT_EVENT channel.
 */
package unnamed

import com.hihonor.servicecore.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Java launches it as a coroutine body (LogoutCallback, AccessTokenCallback): runs accountLogout. */
class AccountLogoutCoroutine(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * Running it as a coroutine body ignores the given scope and just performs the logout.
     */
    override suspend fun invoke(scope: CoroutineScope) = accountLogout()

    /**
     * 登出
     */
    suspend fun accountLogout() {
        AccountInfoManager.clearAccountCache()
        LiveEventBus
            .get("ACCOUNT_EVENT", String::class.java)
            .post("ACCOUNT_LOGIN_OUT")
    }

}
