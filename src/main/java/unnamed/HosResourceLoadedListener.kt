package unnamed

import com.hihonor.hos.api.operation.GroupResourceLoadedListener
import com.hihonor.hos.api.operation.model.GroupResourceModel
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeHosModel
import com.hihonor.servicecore.utils.Logger

/**
 * Listener of the home page's grouped resource request (RecommendCategoryViewModel.requestHosData).
 * Each returned group is put on the HomeHosModel of the same space code; the list then becomes the
 * view model's hosList, is kept in HosDataCache, and sense "3" (ShelfHosResourceLoadTask) is sent
 * with the request id.
 */
class HosResourceLoadedListener(
    private val requestId: String,
    private val spaceInfoList: ArrayList<SpaceInfo>,
    private val viewModel: RecommendCategoryViewModel,
    private val shelfDataList: ArrayList<HomeHosModel>
) : GroupResourceLoadedListener {

    override fun onResourceLoaded(resources: List<GroupResourceModel>) {
        Logger.i(TAG, "onResourceLoaded requestId:$requestId, groups:${resources.size}, spaces:${spaceInfoList.size}")
        resources.forEach { group ->
            shelfDataList.firstOrNull { it.spaceInfo?.spaceCode == group.spaceCode }?.responseModel = group
        }
        viewModel.hosList = shelfDataList
        HosDataCache.save(viewModel, shelfDataList)
        viewModel.mainHandler.sendMessage(HomePageUtil.buildSenseMessage("3", source = requestId))
    }

    override fun onResourceFailed(code: Int) {
        Logger.e(TAG, "onResourceFailed requestId:$requestId, code:$code")
    }

    companion object {
        private const val TAG = "HosResourceLoadedListener"
    }
}
