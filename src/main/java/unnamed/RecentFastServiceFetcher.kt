/*
 * Loads the recent fast service items through the use case's fast service manager.
 */
package unnamed

internal class RecentFastServiceFetcher(
    private val useCase: RecentServiceWidgetUseCase
) {
    suspend operator fun invoke(): List<Any?> {
        return useCase.fastServiceManager.value.loadItems()
    }
}
