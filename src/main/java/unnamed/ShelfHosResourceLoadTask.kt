/*
 * Loads HOS resources into the first-page shelves and then refreshes the shelf UI. It keeps the
 * shelves whose pageCode is "1", builds the recent-service map and the filtered HOS service list
 * from the view model, and runs handleShelfCardHos on HomePageUtil.executor. The refresh and
 * timing log run only after that work returns.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecore.utils.Logger
import java.util.ArrayList
import kotlinx.coroutines.withContext

class ShelfHosResourceLoadTask(private val viewModel: RecommendCategoryViewModel,
                               private val shelfId: String) {
    suspend fun run() {
        Logger.d("RecommendCategoryViewModel->", "shelfHosResourceLoaded")
        val startTime = System.currentTimeMillis()
        // Requires shelfList to be an ArrayList at runtime; otherwise this cast throws.
        val pageOne = (viewModel.shelfList as ArrayList<HomeShelfModel>).let { list ->
            val result = ArrayList<HomeShelfModel>()
            for (item in list) {
                if (item.pageCode == "1") {
                    result.add(item)
                }
            }
            result
        }
        val recentMap = RecommendCategoryViewModel.buildRecentMap(viewModel)
        val hosServices = RecommendCategoryViewModel.filterCardServices(viewModel, viewModel.hosList)
        withContext(HomePageUtil.executor) {
            // Null entries are dropped from each recent-map list and the result is copied into a
            // new HashMap before handing it to the executor.
            handleShelfCardHos(pageOne, HashMap(recentMap.mapValues { it.value.filterNotNull() }), hosServices, shelfId, "3")
        }
        // withContext suspends until handleShelfCardHos finishes, so the refresh sees its results.
        RecommendCategoryViewModel.refreshShelfUi(viewModel, "3")
        val costTime = System.currentTimeMillis() - startTime
        val recordDesc = "pageOne:${pageOne.size},shelf:${viewModel.shelfList.size},hos:${viewModel.hosList.size}"
        Logger.i("RecommendCategoryViewModel->","~~~~~~shelfHosResourceLoaded time:$costTime-$recordDesc")
    }
}
