/*
 * Picks the shelves whose resourceType is "1" and layoutType is not 15 and passes them to the ad
 * handler registered under "1", for page s.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecore.utils.Logger

suspend fun handleShelfAgHos(
    it: List<HomeShelfModel>,
    newGuidMap: HashMap<String, List<String>>,
    s: String
): Unit? {
    Logger.d("HomePageUtil->", "handleShelfAgHos, shelfModels.size=${it.size}")
    val adLibShelfModels = ListCopier.copy(it.filter {
        it.resourceType == "1" && it.layoutType != 15
    })
    // Returns null and loads nothing when no handler is registered for "1"; Unit otherwise.
    val adHandler = HomePageUtil.adHandlers["1"] ?: return null
    adHandler.loadAds(
        adLibShelfModels,
        newGuidMap,
        pageName = s,
    )
    return Unit
}
