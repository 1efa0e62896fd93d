/*
 * Waits 500 ms, then calls the adapter's notifyLoadMoreIfNeeded companion extension from within
 * the coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.CategoryGameAdapter.Companion.notifyLoadMoreIfNeeded

internal class NotifyDataCoroutine(

    private val adapter: CategoryGameAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(500L)
        adapter.notifyLoadMoreIfNeeded()
    }
}
