package unnamed

import android.accounts.AccountManager
import android.content.Context

/**
 * Provider for [AccountManager]
 */
class AccountManagerProvider : (ContextReceiver) -> AccountManager {
    override fun invoke(receiver: ContextReceiver): AccountManager {
        val contextProvider: HasContext = receiver
        // The receiver's context must be a Context, or this cast throws.
        return (contextProvider.context as Context).getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
    }

    /**
     * One stateless instance is shared by every lookup.
     */
    companion object {
        @JvmStatic
        val instance = AccountManagerProvider()
    }
}
