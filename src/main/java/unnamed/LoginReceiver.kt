package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.hihonor.servicecardcenter.feature.account.presentation.AccountManager

/**
 * The account app's broadcasts the account manager registers for: a removed account clears the
 * account info; a sign-in or a new head picture loads it again.
 */
class LoginReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "com.hihonor.id.ACTION_REMOVE_ACCOUNT") {
            AccountManager.saveLoginState(false)
            AccountManager.clearAccountCache()
        } else {
            AccountManager.loadAccountInfo(null)
        }
    }
}
