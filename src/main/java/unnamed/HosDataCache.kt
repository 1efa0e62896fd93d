package unnamed

import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeHosModel
import com.hihonor.servicecore.utils.Logger
import java.lang.ref.WeakReference

/**
 * The last loaded home hos list and its view model. Within the 60 s request window
 * RecommendCategoryViewModel.requestHosData applies it again instead of requesting.
 */
object HosDataCache {
    private const val TAG = "HosDataCache"
    private var viewModelRef: WeakReference<RecommendCategoryViewModel>? = null
    private var cachedHosList: List<HomeHosModel> = emptyList()

    fun save(viewModel: RecommendCategoryViewModel, hosList: List<HomeHosModel>) {
        viewModelRef = WeakReference(viewModel)
        cachedHosList = ArrayList(hosList)
    }

    /** Puts the cached list back on the view model and refreshes the shelves (sense "3"). */
    fun applyCachedShelf() {
        val viewModel = viewModelRef?.get() ?: return
        if (cachedHosList.isEmpty()) return
        Logger.i(TAG, "applyCachedShelf hos:${cachedHosList.size}")
        viewModel.hosList = ArrayList(cachedHosList)
        viewModel.mainHandler.sendMessage(HomePageUtil.buildSenseMessage("3", source = viewModel.hosRequestId))
    }

    /** Runs the stored king kong list through the handlers again (scene "2" keeps the raw list). */
    fun applyCachedIcons() {
        val viewModel = viewModelRef?.get() ?: return
        Logger.i(TAG, "applyCachedIcons kingKong:${viewModel.kingKongList.size}")
        viewModel.refreshHomeKingKong(ArrayList(viewModel.kingKongList), "2")
    }
}

/** Logs the configured home hos spaces (area 5) of one request; called even for a null or empty list. */
fun reportHosSpaceInfo(spaceInfoList: List<SpaceInfo>?) {
    Logger.i("HosDataCache", "reportHosSpaceInfo spaces:${spaceInfoList?.map { it.spaceCode }}")
}
