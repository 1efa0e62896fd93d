/*
 * Returns the recommended services that the shared use case loads itself.
 */
package unnamed

internal class RecentRecommendServiceFetcher(
    private val useCase: RecentServiceWidgetUseCase
) {
    suspend operator fun invoke(): List<Any?> {
        return useCase.loadRecommendServices()
    }
}
