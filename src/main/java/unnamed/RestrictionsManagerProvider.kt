package unnamed

import android.content.Context
import android.content.RestrictionsManager

object RestrictionsManagerProvider : (ContextReceiver) -> RestrictionsManager {
    /**
     * The cast throws if getSystemService returns null for this service.
     */
    override fun invoke(receiver: ContextReceiver): RestrictionsManager =
        receiver.context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
}
