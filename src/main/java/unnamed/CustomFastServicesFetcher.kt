/*
 * Returns the custom fast services held by the use case's fast service manager.
 */
package unnamed

internal class CustomFastServicesFetcher(
    private val useCase: RecentServiceWidgetUseCase
) {
    suspend operator fun invoke(): List<FastServiceV2?> {
        return useCase.fastServiceManager.value.getCustomFastServices()
    }
}
