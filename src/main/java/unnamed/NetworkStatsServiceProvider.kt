package unnamed

import android.app.usage.NetworkStatsManager
import android.content.Context

/**
 * Throws ClassCastException when context is not an Android Context.
 */
val networkStatsServiceProvider: ContextScope.() -> NetworkStatsManager = {
    (context as Context).getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
}
