/*
 * Finds the ad space in a recall list and, if there is one, starts a picture-and-text ad load for
 * it, reporting start, failure and missing-space events with area code "5". The view model is
 * shared state: it receives the chosen spaceInfo and request id, and the load listener reads them
 * later. adLaunchTime is a mutable holder passed to the listener, so it sees the timestamp set
 * after loadAd returns.
 */
package unnamed

import com.hihonor.adsdk.base.AdSlot
import com.hihonor.adsdk.picturetextad.PictureTextAdLoad
import com.hihonor.hos.api.global.HosGlobal
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.AdContext
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.toJson
import java.util.LinkedHashMap
import unnamed.AppContext as ContextProvider
import unnamed.TrackManagerImpl as AnalyticsReporter

internal suspend fun requestAdData(
    recommendCategoryViewModel: RecommendCategoryViewModel,
    recallList: List<SpaceInfo>?
) {
    // Only the first entry with this recall source type counts; a null or unmatched list leaves
    // spaceInfo null.
    recommendCategoryViewModel.spaceInfo = recallList?.firstOrNull {
        it.recallSourceInfo?.recallSourceType == "honor_ad_platform_sdk"
    }
    if (recommendCategoryViewModel.spaceInfo == null) {
        val errorMap = LinkedHashMap<String, String>()
        errorMap["area_code"] = "5"
        errorMap["error_code"] = "440001"
        errorMap["req_channel"] = "1"
        AnalyticsReporter.instance.trackEvent(0, "880601129", errorMap)
    } else {
        // True unless the switch map holds "off" for this key, so a missing map or key counts as
        // true; true sends AdContext(0) and false sends AdContext(1).
        val nonPersonalizedAd = RecommendSwitchManager.instance.switchState.value
            ?.get("service_center_recommend") != "off"
        var ad_unit_id = recommendCategoryViewModel.spaceInfo?.recallSourceInfo?.hapSdkParams?.adUnitId

        var errorCode2: Int = 3
        val spaceInfo = recommendCategoryViewModel.spaceInfo
        if (spaceInfo != null) {
            // Falls back to 3 when the space has no location info or index.
            errorCode2 = spaceInfo.locInfo?.locIndex ?: 3
        }

        //请求ad时判断时是否 关闭个性化推荐了
        val adLaunchTime = SerializableLong()
        adLaunchTime.value = System.currentTimeMillis()
        // The slot ID may be null when the space lacks SDK params; the request times out after
        // 2000 ms.
        val adSlot = AdSlot.Builder().setSlotId(ad_unit_id).setRenderType(1).setTimeOutMillis(2000L)
            .setAdContext(AdContext(if (nonPersonalizedAd) 0 else 1).toJson(AdContext::class.java))
            .build()
        Logger.d(
            "RecommendCategoryViewModel->", "AdContext(mediaLmt):%s",
            AdContext(if (nonPersonalizedAd) 0 else 1).toJson(AdContext::class.java)
        )
        val pictureTextAdLoad = PictureTextAdLoad.Builder()
            .setAdSlot(adSlot)
            .setPictureTextAdLoadListener(RecommendAdLoadListener(adLaunchTime,recommendCategoryViewModel,ad_unit_id,spaceInfo,errorCode2))
            .build()
        val requestId = HosGlobal.getRequestId()
        recommendCategoryViewModel.hosRequestId = requestId
        val startMap = LinkedHashMap<String, String>()
        startMap["request_id"] = requestId
        startMap["area_code"] = "5"
        // toString on a null value stores the text "null" rather than omitting the key.
        startMap["space_code"] = spaceInfo?.spaceCode.toString()
        startMap["ad_unit_id"] = ad_unit_id.toString()
        startMap["net"] = NetworkUtils.getNetworkType(ContextProvider.getAppContext())
        AnalyticsReporter.instance.trackEvent(0, "880601162", startMap)
        try {
            pictureTextAdLoad.loadAd()
            // Set again after loadAd so the listener, which shares this holder, measures from when
            // the load call returned.
            adLaunchTime.value = System.currentTimeMillis()
            Logger.d("RecommendCategoryViewModel->", "request ad data : area 5")
        } catch (e: Exception) {
            val failMap = LinkedHashMap<String, String>()
            // Reads back the request ID stored just above, tying the failure event to the start
            // event.
            failMap["request_id"] = recommendCategoryViewModel.hosRequestId
            failMap["area_code"] = "5"
            failMap["ad_unit_id"] = ad_unit_id.toString()
            failMap["exception_message"] = e.message.toString()
            AnalyticsReporter.instance.trackEvent(0, "880601166", failMap)
            Logger.i(
                "RecommendCategoryViewModel->",
                "▷▷▷▷▷▷requestAdSdk loadAd failed:" + e.message
            )
        }
    }
    // Logs whether a matching ad space was found, in both branches.
    Logger.i("RecommendCategoryViewModel->", "getAdSpaceInfo shelf:${recommendCategoryViewModel.spaceInfo != null}")
}
