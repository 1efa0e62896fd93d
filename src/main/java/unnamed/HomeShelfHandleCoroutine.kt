/*
 * Splits the shelf cards by resourceType and hands each group, one after another, to the handler
 * registered under the same key in HomePageUtil.senseHandlers, in the order 1, 2, 3, 5, 6, 7. All
 * handlers share hosMap, senseType and spaceId. Cards of any other resourceType reach no handler,
 * and a key with no handler is skipped by the safe call.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeHosModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecore.utils.Logger

suspend fun handleShelfService(senseType: String, cardsList: List<HomeShelfModel>, hosMap: HashMap<String, List<String>>, spaceId: String, hosInfoList: List<HomeHosModel>?, type: String) {
    Logger.d("HomePageUtil->", "handleShelfService, senseType=$senseType")


    // Start time for the total duration logged at the end, which covers all six handler calls.
    val time = System.currentTimeMillis()
    (cardsList.filter {
        // Type 1 cards with layoutType 15 reach no handler in this function; an empty group is
        // still passed on.
        it.resourceType == "1" && it.layoutType !=15
    } as MutableList<HomeShelfModel>).let {
        HomePageUtil.senseHandlers["1"]?.handleHomeShelfService(it, hosMap, senseType = senseType, spaceId = spaceId)
    }
    Logger.d("HomePageUtil->", "fastAppHandler handle data finished")
    (cardsList.filter {
        it.resourceType == "2"
    } as MutableList<HomeShelfModel>).let {
        // Only the type 2 handler also receives hosInfoList, which may be null, and the type
        // argument.
        HomePageUtil.senseHandlers["2"]?.handleHomeShelfService(it, hosMap, hosInfoList, type, senseType, spaceId)
    }
    Logger.d("HomePageUtil->", "cardHandler handle data finished")
    (cardsList.filter {
        it.resourceType == "3"
    } as MutableList<HomeShelfModel>).let {
        HomePageUtil.senseHandlers["3"]?.handleHomeShelfService(it, hosMap, senseType = senseType, spaceId = spaceId)
    }
    Logger.d("HomePageUtil->", "smallGameHandler handle data finished")

    (cardsList.filter {
        it.resourceType == "5"
    } as MutableList<HomeShelfModel>).let {
        HomePageUtil.senseHandlers["5"]?.handleHomeShelfService(it, hosMap, senseType = senseType, spaceId = spaceId)
    }
    Logger.d("HomePageUtil->", "wxGameHandler handle data finished")

    (cardsList.filter {
        it.resourceType == "6"
    } as MutableList<HomeShelfModel>).let {
        HomePageUtil.senseHandlers["6"]?.handleHomeShelfService(it, hosMap, senseType = senseType, spaceId = spaceId)
    }
    Logger.d("HomePageUtil->", "shortPlayDataHandler handle data finished")

    (cardsList.filter {
        it.resourceType == "7"
    } as MutableList<HomeShelfModel>).let {
        HomePageUtil.senseHandlers["7"]?.handleHomeShelfService(it, hosMap, senseType = senseType, spaceId = spaceId)
    }
    Logger.d("HomePageUtil->", "wxYYBShortPlayHandler handle data finished")

    // When hosInfoList is null, both the size and the space-code list print as null.
    Logger.i("HomePageUtil->", "handleShelfService time:${System.currentTimeMillis() - time}, hos:${hosInfoList?.size}, spaceCodeStr:${hosInfoList?.mapTo(arrayListOf(), { it.spaceInfo?.spaceCode }).toString()}")
    Logger.d("HomePageUtil->", "handleShelfService ThreadId:${Thread.currentThread().id}")
}
