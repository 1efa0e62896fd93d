/*
 * Calls manager.refresh. AppUninstallCoroutine launches it as its final step.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class UninstallRefreshCoroutine(private val manager: RecentServiceManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.refresh()
    }
}
