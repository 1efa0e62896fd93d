/*
 * Builds click and exposure events for Wx games and sends those whose track data passes
 * EventReportManager's containsYyb check to EventReportManager, together with device info. A pair
 * of exposed ratio and stay time is loaded from OperationManager's preset config into a state flow
 * when the object is first used, and shouldReportExposure compares against that pair. Events go
 * from trackEvent or a caller through buildExposureEvent to reportToWxService, which filters,
 * expands and reports them. Each report runs in a newly created IO coroutine, so callers return
 * before anything is sent.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.eventreport.domain.model.EventInfo
import com.hihonor.servicecardcenter.eventreport.domain.model.EventReportInfo
import com.hihonor.servicecardcenter.eventreport.domain.model.ParamInfo
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NumberUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext
import com.hihonor.servicecardcenter.eventreport.domain.model.DeviceInfo as EventInfoDeviceInfo

object WxGameReportUtils : CoroutineScope {

    /**
     * The getter builds a new context on each read, and its handler logs any uncaught failure from
     * coroutines launched in this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            Logger.e("WxGameReportUtils", throwable, "EBookTrackUtils EBookBusinessTrackUtils an error occurred")
        }

    //支持配置项动态更新
    private val wxGameConfig = MutableStateFlow(50 to 1)

    /**
     * Runs once, when the object is first touched. Until this coroutine emits, readers of the
     * config see the 50-to-1 default, and a failed parse also leaves that default in place.
     */
    init {
        launch(Dispatchers.IO) {
            wxGameConfig.emit(getWxGameConfig())
        }
    }

    /**
     * The event type is "click" when isClick is true and "exposure" otherwise. A null trackData is
     * stored as an empty string, and exposureType is passed through even when it is null.
     */
    fun buildExposureEvent(
        trackData: String?,
        categoryCode: String,
        position: Pair<Int, Int>,
        timestamp: Long,
        exposureType: Int?,
        isClick: Boolean
    ): EventInfo {
        // posCategory / posInCategory come from the position pair
        return EventInfo(
            if (isClick) "click" else "exposure",
            timestamp,
            categoryCode,
            position.first,
            position.second,
            exposureType,
            trackData ?: ""
        )
    }

    /**
     * Each key missing from the JSON falls back to its own default, while JSON that cannot be
     * parsed falls back to both defaults.
     */
    private suspend fun getWxGameConfig(): Pair<Int, Int> {
        val config = OperationManager.getPresetConfigInfo(
            "SC_HOME_SHELF",
            "wxMiniGame"
        )
        return try {
            val configObj = JSONObject(config)
            val exposedRatio = configObj.optInt("exposedRatio", 50)
            val stayTime = configObj.optInt("stayTime", 1)
            exposedRatio to stayTime
        } catch (e: Exception) {
            Logger.e("WxGameReportUtils", "get wx config failed.")
            50 to 1
        }
    }

    /**
     * Returns 1 only when trackData parses to a number above the stay time times 1000 and
     * exposureRatio is strictly above the exposed ratio; otherwise it returns 0. With the default
     * 50 to 1, trackData "1500" with ratio 60 gives 1, but "1000" gives 0 because both comparisons
     * are strict.
     */
    fun shouldReportExposure(trackData: String?, exposureRatio: Int?): Int {
        // If toLongSafely yields null, the check below fails and the result is 0.
        val trackExistTime = NumberUtils.toLongSafely(trackData ?: "")
        return if (trackExistTime != null && exposureRatio != null && trackExistTime > wxGameConfig.value.second * 1000 &&
            exposureRatio > wxGameConfig.value.first
        ) {
            1
        } else {
            0
        }
    }

    /**
     * Does nothing for a null list or when no item passes containsYyb. Otherwise it reports the
     * remaining items in a new IO scope that is not tied to this object.
     */
    fun reportToWxService(context: Context, list: List<EventInfo>?) {
        val filterList = list?.filter {
            EventReportManager.run { it.trackData.containsYyb() }
        }
        if (filterList.isNullOrEmpty()) return
        CoroutineScope(Dispatchers.IO).launch {
            // The switch is read at report time, and any value other than "on", including a
            // missing map, counts as off.
            val showRecommend =
                RecommendSwitchManager.instance.switchState.value?.get("service_center_recommend") == "on"
            val deviceInfo = DeviceInfoJob(showRecommend, context)()
            val eventInfoDeviceInfo = EventInfoDeviceInfo(
                wxApiVersion = deviceInfo.wxApiVersion,
                wxOpenSdkVersion = deviceInfo.wxOpenSdkVersion,
                androidVersion = deviceInfo.androidVersion,
                oaId = deviceInfo.oaid,
                honorOaId = deviceInfo.honorOaid,
                deviceMode = deviceInfo.deviceMode
            )
            val eventList = mutableListOf<EventInfo>()
            // Order is kept, and each exposure with exposureType 1 is followed by a copy with
            // exposureType 0. For example, three items that include one such exposure give four
            // events.
            filterList.forEach {
                eventList.add(it)
                //特殊类型，需要另外填充0的一条上报
                if (it.exposureType == 1 && it.eventType == "exposure") {
                    eventList.add(it.copy(exposureType = 0))
                }
            }
            val paramInfo = ParamInfo(eventList)
            Logger.d("WxGameReportUtils", "report list,item size: ${filterList.size},total event size: ${eventList.size}")
            eventList.forEach {
                Logger.d(
                    "WxGameReportUtils",
                    "report event> " +
                        "posCategory:${it.posCategory} " +
                        "posInCategory:${it.posInCategory} " +
                        "exposureType:${it.exposureType} " +
                        "eventType:${it.eventType} " +
                        "categoryCode:${it.categoryCode}"
                )
            }
            // One request carries the whole expanded list with a single device info.
            val eventReportInfo = EventReportInfo(eventInfoDeviceInfo, paramInfo)
            EventReportManager.eventReport(eventReportInfo)
        }
    }

    /**
     * Returns at once if trackData fails containsYyb. Otherwise it builds one event with isClick
     * false and a null exposureType and hands it to reportToWxService from another IO coroutine,
     * which then launches its own coroutine.
     */
    fun trackEvent(
        trackData: String?,
        posCategory: String?,
        exposureConfig: Pair<Int, Int>?,
        context: Context,
        categoryCode: Long
    ) {
        if (!EventReportManager.run { trackData.containsYyb() }) {
            Logger.d("WxGameReportUtils", "trackData is not yyb")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            // Reported as an exposure (isExposure = true): posCategory carries the category code,
            // exposureConfig the position pair and categoryCode the event time.
            reportToWxService(
                context,
                listOf(buildExposureEvent(trackData, posCategory.orEmpty(), exposureConfig ?: (0 to 0), categoryCode, null, false))
            )
        }
    }
}
