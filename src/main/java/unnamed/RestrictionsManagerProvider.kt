/*
 * Kodein no-argument binding that gets the RestrictionsManager system service from the bound
 * Context. A null lookup throws at the cast.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import android.content.Context
import android.content.RestrictionsManager

object RestrictionsManagerProvider : (NoArgBindingDI<Context>) -> RestrictionsManager {
    override fun invoke(receiver: NoArgBindingDI<Context>): RestrictionsManager =
        receiver.context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
}
