package unnamed

import android.content.Context
import android.telephony.SubscriptionManager

/**
 * Provides the [SubscriptionManager] system service from the receiver's context.
 */
object SubscriptionManagerProvider : (ContextReceiver) -> SubscriptionManager {
    /**
     * If the system returns null, the non-null cast throws.
     */
    override fun invoke(receiver: ContextReceiver): SubscriptionManager =
        receiver.context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
}
