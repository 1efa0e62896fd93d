/*
 * Refreshes the fragment state and marks fast apps as loaded, leaving the published list
 * unchanged.
 */
package unnamed

internal class RefreshLambda(private val manager: RecentServiceManager) : () -> Unit {
    override fun invoke() {
        manager.refreshFragmentState()
        manager.fastAppsLoaded = true
    }
}
