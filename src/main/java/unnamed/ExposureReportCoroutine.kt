/*
 * Reloads the local banners and refreshes the banner records for the scene, treating a failed load
 * as an empty list. When topBanners is given, it then waits five seconds. It records a
 * FAILED_EXPOSURE event for each top banner whose operation resource still reports that it was not
 * exposed.
 */
package unnamed

import android.os.Bundle
import com.hihonor.servicecardcenter.feature.banner.domain.model.Banner
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * 刷新数据、曝光上报
 * @param scene 场景
 */
suspend fun BannerManager.exposureReport(scene: String, topBanners: List<Pair<Int, Banner>>?) {
    val banners = when (val result = bannerUseCase.loadLocalBanners()) {
        is BannerUseCase.BannerResult.Success -> result.banners
        else -> emptyList()
    }
    updateBanners(banners, bannerRecords, scene)
    if (topBanners == null) {
        return
    }
    delay(5000)
    // Banners still not exposed after the delay are reported as failed exposures
    topBanners.forEach { pair ->
        val banner = pair.second
        val resource = banner.operationResource ?: return@forEach
        if (resource.isExposed()) return@forEach
        Bundle().also { bundle ->
            val json = JSONObject()
            json.put("code", "20024")
            bundle.putString("actionName", "FAILED_EXPOSURE")
            bundle.putString("actionData", json.toString())
            resource.recordSpecialEvent(bundle)
        }
    }
}
