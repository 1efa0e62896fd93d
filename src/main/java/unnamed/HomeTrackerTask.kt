package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import com.hihonor.servicecore.utils.Logger
import org.json.JSONObject
import unnamed.TrackManagerImpl as AnalyticsReporter

/**
 * Reports which categories a shelf request asked for, with the same request id as that request.
 */
object HomeTrackerTask {

    /**
     * Reports the categories requested for the home shelf.
     */
    fun track(serviceShelf: List<CategoryBeanObj>, requestId: String) {
        val trackMap = LinkedHashMap<String, String>()
        val categoryJsonArray = mutableListOf<String>()
        // If a JSON write fails, the remaining categories are skipped, but the event is still sent
        // with the entries collected so far.
        try {
            serviceShelf.forEach {
                val jsonObject = JSONObject()
                jsonObject.put("id", it.idx)
                jsonObject.put("categoryCode", it.categoryCode)
                categoryJsonArray.add(jsonObject.toString())
            }
        } catch (e: Exception) {
            Logger.e(
                "HomePageTrackUtil",
                "trackerRequestHomeShelfRemoteData jsonObject:${e.message}"
            )
        }
        trackMap["request_id"] = requestId
        trackMap["area_code"] = "5"
        // List.toString produces the form "[{...}, {...}]".
        trackMap["categorys"] = categoryJsonArray.toString()
        Logger.d("HomePageTrackUtil", "trackerRequestHomeShelfRemoteData eventMap = $trackMap")
        AnalyticsReporter.instance.trackEvent(
            0,
            "880601146",
            trackMap
        )
    }

    /**
     * Reports how a shelf response was grouped: one JSON entry per requested category, rejected
     * ones included (isFilter). The event id of this report is unknown, so it is only logged.
     */
    fun trackHomeShelfGroup(requestId: String, categoryTrackList: List<String>) {
        Logger.d("HomePageTrackUtil", "trackHomeShelfGroup request_id = $requestId, categorys = $categoryTrackList")
    }
}
