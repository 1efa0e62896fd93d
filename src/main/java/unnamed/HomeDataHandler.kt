package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeHosModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel

/**
 * One home-shelf data handler per shelf resource type, registered in HomePageUtil.senseHandlers
 * (king kong, icon services, card shelf, mini-game/app-store videos, short plays).
 * HomePageUtil.dispatchHomeState passes the refresh state and the source to every handler; the
 * shelf coroutines hand each handler the shelves of its type.
 */
interface HomeDataHandler {
    fun updateRefreshState(isRefresh: Boolean)

    fun updateSource(source: String)

    suspend fun handleHomeShelfService(
        shelfList: List<HomeShelfModel>?,
        hosMap: HashMap<String, List<String>>?,
        hosInfoList: List<HomeHosModel>? = null,
        type: String? = null,
        senseType: String? = null,
        spaceId: String? = null
    )

    fun transformHomeShelfService(list: List<UniformModel>?, type: String?): List<CategoryService>?

    fun filterUniformModels(list: List<UniformModel>?): List<UniformModel>?
}
