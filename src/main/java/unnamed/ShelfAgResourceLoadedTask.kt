/*
 * Snapshots the view model's shelf list and recent map, then runs ShelfBatchFetchTask on
 * HomePageUtil.executor and waits for it. It then refreshes the shelf UI back on the caller's
 * context and logs the elapsed time with list sizes.
 */
package unnamed

import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.withContext

/**
 * Refreshes the shelf after AG resources are loaded and logs the time it took.
 */
internal class ShelfAgResourceLoadedTask(
    private val viewModel: HomeRecommendViewModel,
    private val tag: String,
) {

    suspend fun execute() {
        Logger.d("RecommendCategoryViewModel->", "shelfAgResourceLoaded")
        val start = System.currentTimeMillis()

        // Snapshot current state
        val origin = viewModel.shelfList.toList()
        val recentMap = HomeRecommendViewModel.buildRecentMap(viewModel)

        withContext(HomePageUtil.executor, ShelfBatchFetchTask(origin, recentMap, "6"))

        HomeRecommendViewModel.refreshShelfUi(viewModel, tag)

        // The cost covers both the batch fetch and the UI refresh, and the sizes are read after
        // the refresh.
        val cost = System.currentTimeMillis() - start
        val countDesc = "shelf:${viewModel.shelfList.size},hos:${viewModel.hosList.size}"
        Logger.i("RecommendCategoryViewModel->", "~~~~~~shelfAgResourceLoaded time:$cost-$countDesc")
    }
}
