/*
 * Transforms each shelf model's services through a handler chosen by resourceType, binds ad and
 * recommendation data according to senseType, then stores the models in the view model's shelfList
 * and refreshes the shelf UI. Results depend on earlier runs through the shared shelfList and
 * hasShelfTime.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecore.utils.Logger

// Body of the coroutine launched by RecommendCategoryViewModel.refreshHomeShelf
internal class RefreshHomeShelfContinuation(
    private val senseType: String,
    private val viewModel: RecommendCategoryViewModel,
    private val shelfModels: List<HomeShelfModel>
) {
    suspend fun run() {
        val start = System.currentTimeMillis()
        // Only types "0" and "1" build the recent-time map; other types pass an empty map to
        // fetchRecommendSense.
        val shelfTimeMap = if (senseType in arrayOf("0", "1")) {
            RecommendCategoryViewModel.buildShelfRecentMap(viewModel, shelfModels, senseType)
        } else {
            hashMapOf()
        }
        val transformTime = System.currentTimeMillis()
        shelfModels.forEach {
            // A resourceType with no registered handler leaves serviceListAfterTransfer null.
            val handler = HomePageUtil.senseHandlers[it.resourceType]
            val list = handler?.transformHomeShelfService(it.serviceList, it.resourceType)
            it.serviceListAfterTransfer = list
        }
        Logger.d("HomePageUtil->", "-----transformService size:${shelfModels.size}, senseType:$senseType, time:${System.currentTimeMillis() - transformTime}")

        if (senseType == "0" || senseType == "1") {
            HomePageUtil.bindFastAppAdData(shelfModels, viewModel.spaceInfo, viewModel.adSdkModels)
        }

        // Type "1" therefore gets both fast-app and AG ad binding, type "0" only fast-app, and any
        // other type only AG.
        if (senseType != "0") {
            HomePageUtil.bindAgAdData(
                shelfModels,
                RecommendCategoryViewModel.filterIconServices(viewModel, viewModel.hosList),
                viewModel.shelfTempList,
                null,
                null,
                false
            )
        }

        HomePageUtil.fetchRecommendSense(shelfModels, shelfTimeMap, if (senseType in arrayOf("0", "1")) RecommendCategoryViewModel.filterCardServices(viewModel, viewModel.hosList) else null, senseType, null)
        //如果第一次加载过了就不再重复加载
        if (senseType == "0" && viewModel.hasShelfTime) return
        // Once type "1" has set hasShelfTime, later type "0" calls return above before touching
        // shelfList or the UI.
        if (senseType == "1") {
            viewModel.hasShelfTime = true
            viewModel.shelfList.clear()
        }
        // Types other than "1" append without clearing, so repeated calls accumulate models.
        viewModel.shelfList.addAll(shelfModels)
        RecommendCategoryViewModel.refreshShelfUi(viewModel, senseType)
        val time = System.currentTimeMillis() - start
        Logger.i("RecommendCategoryViewModel->", "______refreshHomeShelf senseType:$senseType, time:$time")
    }
}
