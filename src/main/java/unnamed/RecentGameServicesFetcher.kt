/*
 * Returns the recent games read from the use case's small game manager.
 */
package unnamed

internal class RecentGameServicesFetcher(
    private val useCase: RecentServiceWidgetUseCase
) {
    suspend operator fun invoke(): List<Any?> {
        return useCase.smallGameManager.value.getRecentGames()
    }
}
