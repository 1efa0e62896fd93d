/*
 * Picks the fast app shelves from the home shelf list and passes them, with the app map and
 * display reason, to the handler registered under key "1" to load ads; without that handler
 * nothing loads, and the thread id is logged either way.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecore.utils.Logger

suspend fun handleShelfFastAppAd(
    shelfModelList: MutableList<HomeShelfModel>,
    fastAppMap: HashMap<String, List<String>>,
    displayReason: String
) {
    // fast app shelves, except those with layout type 15
    val fastShelfModelList = xp7.b(shelfModelList.filter {
        it.resourceType == "1" &&
            it.layoutType != 15
    })
    HomePageUtil.senseHandlers["1"]?.let {
        it.loadFastAppAd(
            fastShelfModelList,
            fastAppMap, displayReason = displayReason
        )
    }
    Logger.d("HomePageUtil->", "handleShelfFastAppAd ThreadId:" + Thread.currentThread().id)
}
