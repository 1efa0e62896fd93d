/*
 * Supplies a Kodein binding that fetches the system NetworkStatsManager from the injected Android
 * context.
 */
package unnamed

import android.app.usage.NetworkStatsManager
import android.content.Context
import org.kodein.di.bindings.NoArgBindingDI

val networkStatsServiceProvider: NoArgBindingDI<*>.() -> NetworkStatsManager = {
    (context as Context).getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
}
