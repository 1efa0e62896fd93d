/*
 * Loads fast-app ad resources for one shelf on the registry dispatcher, then refreshes that
 * shelf's UI. Finally it logs the elapsed milliseconds and the ad model count.
 */
package unnamed

import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.withContext

class ShelfAdResourceLoadJob(
    private val viewModel: RecommendCategoryViewModel,
    private val shelfId: String,
) {
    suspend operator fun invoke() {
        val start = System.currentTimeMillis()

        // toList takes a snapshot before the dispatcher switch, so the background work sees a
        // fixed list.
        val list = viewModel.shelfList.toList()
        val recentMap = RecommendCategoryViewModel.buildRecentMap(viewModel)

        withContext(HomePageShelfRegistry.dispatcher) {
            HandleShelfFastAppAdContinuation(
                list,
                recentMap,
                shelfId
            )()
        }

        RecommendCategoryViewModel.refreshShelfUi(viewModel, shelfId)

        val end = System.currentTimeMillis() - start
        Logger.i("RecommendCategoryViewModel->", "↔↔↔↔↔↔shelfAdResourceLoaded shelf ad size:${viewModel.adSdkModels.size},time:$end")
    }
}
