/*
 * A Kodein no-argument binding function that returns the SubscriptionManager system service,
 * looked up from the binding's context.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import android.content.Context
import android.telephony.SubscriptionManager

/**
 * Provides the [SubscriptionManager] system service from the receiver's context.
 */
object SubscriptionManagerProvider : (NoArgBindingDI<Context>) -> SubscriptionManager {
    /**
     * The non-null cast throws if the lookup returns null.
     */
    override fun invoke(receiver: NoArgBindingDI<Context>): SubscriptionManager =
        receiver.context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
}
