/*
 * Coroutine body that only calls refreshFragmentState on the manager and ignores its scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SaveRecentCardServiceCoroutine(private val manager: RecentServiceManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.refreshFragmentState()
    }
}
