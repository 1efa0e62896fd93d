/*
 * Gathers the widget's service entries from four sources through one shared use case. It fetches
 * them concurrently in the caller's scope, merges them off the caller's thread and returns at most
 * the first five.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RecentServiceSyncCoroutine(
    private val useCase: RecentServiceWidgetUseCase
) {

    suspend operator fun invoke(scope: CoroutineScope): List<Any> {
        // All four async blocks start before any await, so the fetches overlap, and each fetcher
        // is built fresh around the same use case.
        val fastDeferred = scope.async { RecentFastServiceFetcher(useCase).invoke() }
        val gameDeferred = scope.async { RecentGameServicesFetcher(useCase).invoke() }
        val customDeferred = scope.async { CustomFastServicesFetcher(useCase).invoke() }
        val recommendDeferred = scope.async { RecentRecommendServiceFetcher(useCase).invoke() }

        // The await order does not change the result, because the merge takes the lists in its own
        // fixed order: custom, fast, game, recommend.
        val custom = customDeferred.await()
        val fast = fastDeferred.await()
        val game = gameDeferred.await()
        val recommend = recommendDeferred.await()

        // The merge runs on the Default dispatcher, not on the thread that called invoke.
        val merged = withContext(Dispatchers.Default) {
            RecentServiceWidgetUseCase.delegates.MergeMultiTypeServicesContinuation(
                custom,
                fast,
                game,
                recommend
            )
        }

        // At most five services are shown in the widget.
        return if (merged.size >= 5) merged.subList(0, 5) else merged
    }
}
