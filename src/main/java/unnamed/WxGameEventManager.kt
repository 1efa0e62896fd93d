/*
 * Builds click and exposure events for models where isWxGame holds and trackData passes
 * containsYyb, then sends them in batches. The exposure thresholds (ratio and stay seconds) start
 * as 50 and 1 and are replaced once by a background load of a preset config when the object is
 * first initialised. buildEventInfo turns a model and position into an EventInfo and marks each
 * exposure as qualified (exposureType 1) or not (0). reportEvents filters a batch, gathers device
 * info on IO, adds a plain copy of each qualified exposure and hands the whole list to
 * EventReportManager. reportClickEvent chains the two for a single click.
 */
package unnamed

import android.content.Context

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isWxGame
import com.hihonor.servicecardcenter.eventreport.domain.model.DeviceInfo
import com.hihonor.servicecardcenter.eventreport.domain.model.EventInfo
import com.hihonor.servicecardcenter.eventreport.domain.model.EventReportInfo
import com.hihonor.servicecardcenter.eventreport.domain.model.ParamInfo
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NumberUtils

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

object WxGameEventManager : GameEventReporter, CoroutineScope {

    // Pair of (exposed ratio, stay time in seconds)
    private val exposureConfig: MutableStateFlow<Pair<Int, Int>> =
        MutableStateFlow(50 to 1)

    init {
        // Until this load completes, buildEventInfo compares against the defaults.
        launch(Dispatchers.IO) {
            exposureConfig.emit(loadWxGameConfig())
        }
    }

    /**
     * Any exception while parsing the config string returns 50 and 1. A missing key falls back on
     * its own, so {"stayTime":3} gives 50 to 3.
     */
    suspend fun loadWxGameConfig(): Pair<Int, Int> {
        val wxGameConfig = OperationManager
            .getPresetConfigInfo("SC_HOME_SHELF", "wxMiniGame")
        return try {
            val card = JSONObject(wxGameConfig)
            val exposedRatio = card.optInt("exposedRatio", 50)
            val stayTime = card.optInt("stayTime", 1)
            Logger.d("SmallGameTag->WXGameEventManager=>", "getWxGameConfig, ratio=$exposedRatio, time=$stayTime")
            exposedRatio to stayTime
        } catch (ex: Exception) {
            Logger.e("SmallGameTag->WXGameEventManager=>", "get wx config failed. e: $ex")
            50 to 1
        }
    }

    /**
     * Each access builds a fresh SupervisorJob with the Default dispatcher, so launches from this
     * object do not share one parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Default

    override fun buildEventInfo(
        uniformModel: UniformModel?,
        categoryCode: String?,
        position: GameEventPosition,
        isClick: Boolean,
        stayTime: String?,
        exposedRatio: Int?
    ): EventInfo? {
        if (uniformModel == null) {
            Logger.e("SmallGameTag->WXGameEventManager=>", "uniformModel is null")
            return null
        }

        if (!uniformModel.isWxGame()) {
            Logger.e("SmallGameTag->WXGameEventManager=>", "not wx game")
            return null
        }

        val trackData = uniformModel.monitorInfo?.trackData
        if (!EventReportManager.run { trackData.containsYyb() }) {
            Logger.e("SmallGameTag->WXGameEventManager=>", "not yyb game")
            return null
        }

        // With thresholds 50 and 1: stayTime "1500" and ratio 60 give 1500 > 1000 and 60 > 50, so
        // the exposure is qualified. "1000" fails because the comparison is strict. A stayTime
        // that does not parse, or a null ratio, gives an unqualified exposure.
        val showEvent = if (isClick) {
            false
        } else {
            val stayTimeValue = NumberUtils.toLongSafely(stayTime ?: "")
            if (stayTimeValue == null || exposedRatio == null) {
                false
            } else {
                (stayTimeValue > exposureConfig.value.second * 1000
                        && exposedRatio > exposureConfig.value.first)
            }
        }
        // Clicks carry a null exposureType, and exposures carry 1 or 0. A null trackData becomes
        // an empty string.
        return EventInfo(
            eventType = if (isClick) "click" else "exposure",
            operateTime = System.currentTimeMillis(),
            categoryCode = categoryCode,
            posCategory = position.category,
            posInCategory = position.positionInCategory,
            exposureType = if (isClick) {
                null
            } else if (showEvent) {
                1
            } else {
                0
            },
            trackData = trackData.orEmpty()
        )
    }

    override fun reportEvents(context: Context, list: List<EventInfo>) {
        // Filters the incoming list again because callers can pass events that were not built by
        // buildEventInfo.
        val yybList = list.filter {
            EventReportManager.run { it.trackData.containsYyb() }
        }
        // An empty batch returns before any coroutine is launched.
        if (yybList.isEmpty()) return
        launch(Dispatchers.IO) {
            // The switch counts as on only when the state map exists and its entry for this key is
            // exactly "on".
            val recommendSwitchOn = RecommendSwitchManager.instance.switchState.value
                ?.get("service_center_recommend") == "on"
            val deviceInfo = withContext(Dispatchers.IO) {
                DeviceInfoJob(recommendSwitchOn, context)()
            }.run {
                DeviceInfo(wxApiVersion,
                    wxOpenSdkVersion,
                    androidVersion,
                    oaid,
                    honorOaid,
                    deviceMode)
            }
            // For example, a batch with one qualified exposure and one click yields three items:
            // the exposure, its plain copy and the click.
            val itemList = arrayListOf<EventInfo>()
            yybList.forEach {
                itemList.add(it)
                Logger.d("SmallGameTag->WXGameEventManager=>", "report event> posCategory:${it.posCategory} " +
                        "posInCategory:${it.posInCategory} " +
                        "exposureType:${it.exposureType} " +
                        "eventType:${it.eventType}")
                // A qualified exposure is also reported once as a plain exposure
                if (it.exposureType != null &&
                    it.exposureType == 1 &&
                    it.eventType == "exposure") {
                    // The copy keeps every other field, including operateTime, and changes only
                    // exposureType to 0.
                    it.copy(exposureType = 0).also { event ->
                        Logger.d("SmallGameTag->WXGameEventManager=>", "report event> posCategory:${event.posCategory} " +
                                "posInCategory:${event.posInCategory} " +
                                "exposureType:${event.exposureType} " +
                                "eventType:${event.eventType}")
                        itemList.add(event)
                    }
                }
            }
            val paramInfo = ParamInfo(eventList = itemList)
            Logger.d(
                "SmallGameTag->WXGameEventManager=>",
                "report list,item size: ${yybList.size},total event size: ${itemList.size}"
            )
            // One request carries every event in the batch together with the device info gathered
            // above.
            EventReportManager.eventReport(
                EventReportInfo(
                    deviceInfo = deviceInfo, paramInfo = paramInfo
                )
            )
        }
    }

    override fun reportClickEvent(
        context: Context,
        uniformModel: UniformModel?,
        categoryCode: String?,
        position: GameEventPosition
    ): Boolean {
        // Stay time and ratio are passed as null because buildEventInfo ignores them for clicks.
        val event = buildEventInfo(uniformModel, categoryCode, position, true, null, null)
        if (event == null) {
            Logger.i("SmallGameTag->WXGameEventManager=>", "reportWXGameClickEvent failure,Not meeting reporting conditions")
            return false
        }
        // Returns true once the report is queued. Sending happens later in the launched coroutine,
        // so the result does not show whether delivery succeeded.
        reportEvents(context, list = listOf(event))
        return true
    }

}
