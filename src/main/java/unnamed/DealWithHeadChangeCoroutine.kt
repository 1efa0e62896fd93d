/*
 * On an account head-change broadcast, marks the user logged in, forwards the intent to the shared
 * handler, then notifies account listeners.
 */
package unnamed

import android.content.Intent
import com.hihonor.servicecore.account.presentation.broadcast.AccountBroadcastReceiver

suspend fun AccountBroadcastReceiver.dealWithHeadChangeCoroutine(intent: Intent) {
    AccountTypeManager.setLoginState(true)
    AccountInfoManager.loginState = 0
    handleAccountBroadcast(this, intent)
    notifyAccountListeners("0")
}
