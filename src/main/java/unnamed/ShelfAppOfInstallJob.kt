/*
 * Loads recent services, passes them with the shelf list and the app's id and name to the
 * recommendation helper, then refreshes that app's shelf UI.
 */
package unnamed

internal class ShelfAppOfInstallJob(
    private val viewModel: RecommendCategoryViewModel,
    private val appId: String,
    private val appName: String
) {

    suspend operator fun invoke() {
        val servicesRaw = viewModel.loadRecentServices()
        val listRaw = viewModel.shelfList
        HomePageUtil.instance.fetchRecommendSense(listRaw, servicesRaw, appId = appId, appName = appName)
        viewModel.refreshShelfUi(appId)
    }
}
