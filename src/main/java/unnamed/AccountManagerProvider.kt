/*
 * Kodein binding function that reads the Context from the binding receiver and returns that
 * context's account system service, cast to AccountManager.
 */
package unnamed

import org.kodein.di.bindings.WithContext
import org.kodein.di.bindings.NoArgBindingDI
import android.accounts.AccountManager
import android.content.Context

/**
 * Provider for [AccountManager]
 */
class AccountManagerProvider : (NoArgBindingDI<Context>) -> AccountManager {
    override fun invoke(receiver: NoArgBindingDI<Context>): AccountManager {
        val contextProvider: WithContext<Context> = receiver
        return (contextProvider.context as Context).getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
    }

    companion object {
        /**
         * The provider holds no state, so one shared instance serves every binding.
         */
        @JvmStatic
        val instance = AccountManagerProvider()
    }
}
