/*
 * Takes the shelf entries whose resourceType is "2" and hands them, with the card-id map,
 * recommended apps, page id and deeplink source, to the handler stored under key "2" in
 * HomePageUtil.senseHandlers, then logs the thread id.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeHosModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecore.utils.Logger

suspend fun handleShelfCardHos(
    shelfDataList: List<HomeShelfModel>,
    fastAppCardIdMap: HashMap<String, List<String>>,
    recommendAppList: List<HomeHosModel>?,
    pageId: String,
    deeplinkSrc: String
) {
    val shelfFastApp = shelfDataList.filter { it.resourceType == "2" } as MutableList<HomeShelfModel>
    // With no handler under "2", the filtered list goes nowhere and only the log line runs.
    HomePageUtil.senseHandlers["2"]?.let {
        it.handleHomeShelfService(
            shelfFastApp,
            fastAppCardIdMap,
            recommendAppList,
            pageId,
            deeplinkSrc
        )
    }
    Logger.d(
        "HomePageUtil->",
        "handleShelfCardHos ThreadId:" + Thread.currentThread().id
    )
}
