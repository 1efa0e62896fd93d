/*
 * Publishes an empty fast-app list, refreshes the fragment state and marks fast apps as loaded.
 */
package unnamed

import java.util.ArrayList

internal class ClearFastAppListLambda(private val manager: RecentServiceManager) : () -> Unit {
    override fun invoke() {
        manager.recentFastAppLiveData.value = ArrayList()
        manager.refreshFragmentState()
        manager.fastAppsLoaded = true
    }
}
