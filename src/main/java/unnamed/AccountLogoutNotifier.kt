/*
 * Clears the account cache, then posts the logout event on the account channel.
 */
package unnamed

import com.hihonor.servicecore.liveeventbus.LiveEventBus

object AccountLogoutNotifier {
    suspend fun notifyLogout() {
        AccountInfoManager.clearAccountCache()
        LiveEventBus.get("ACCOUNT_EVENT", String::class.java).post("ACCOUNT_LOGIN_OUT")
    }
}
