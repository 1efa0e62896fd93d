/*
 * Builds and sends analytics events for the mini-game channel, plus a separate report path for
 * games that pass isWxGame. Item and batch-button clicks become string maps passed to
 * AnalyticsReporter, and each item event is sent twice: once in full and once cut down to a fixed
 * set of keys. The WeChat path reads exposure thresholds from preset config and filters events by
 * their trackData. It then attaches device info and hands the batch to EventReportManager. All
 * reporting runs in coroutines launched from this object's own scope, so callers never wait for
 * the report to finish.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isWxGame
import com.hihonor.servicecardcenter.eventreport.domain.model.EventInfo
import com.hihonor.servicecardcenter.eventreport.domain.model.EventReportInfo
import com.hihonor.servicecardcenter.eventreport.domain.model.ParamInfo
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.servicecardcenter.uniteshelf.domain.model.DeviceInfo
import com.hihonor.servicecardcenter.eventreport.domain.model.DeviceInfo as ReportDeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext
import unnamed.TrackManagerImpl as AnalyticsReporter

/**
 * @Description 小游戏频道埋点处理
 */
object GameFeaturedPageTrackUtils : CoroutineScope {

    /**
     * Flattens a MiniGameTrackModel into an ordered string map, using "" for any missing nested
     * field so every base key is always present; the caller decides when to send it.
     */
    fun buildTrackParams(
        trackModel: MiniGameTrackModel,
        type: Int,
        exposureType: Int?,
    ): LinkedHashMap<String, String> {
        // position is exposureType.toString(), so a null exposure type is sent as the text "null",
        // not as "".
        val params = linkedMapOf(
            "service_id" to (trackModel.model.iconInfo?.iconBaseInfo?.serviceId ?: ""),
            "service_name" to (trackModel.model.iconInfo?.presentInfo?.serviceName ?: ""),
            "brand_name" to (trackModel.model.iconInfo?.presentInfo?.brandName ?: ""),
            "algo_id" to (trackModel.model.businessInfo?.algoInfo?.algoId ?: ""),
            "algo_trace_id" to (trackModel.model.businessInfo?.algoInfo?.algoTraceId ?: ""),
            "algo_group_id" to (trackModel.model.businessInfo?.algoInfo?.algoGroupId ?: ""),
            "event_type" to type.toString(),
            "sdk_source_type" to (trackModel.model.baseInfo?.resourceType ?: ""),
            "source_type" to (trackModel.model.baseInfo?.sourceType ?: ""),
            "position" to exposureType.toString()
        )

        // 增加 channelId
        ReportHelper.buildPayloadCode(
            trackModel.tpId,
            ReportHelper.buildCodePrefix(trackModel.tpId, trackModel.categoryIndexForChannelId),
            trackModel.posCardInCategory
        )?.let {
            // channel_id is added only when buildPayloadCode returns non-null; otherwise the key
            // is absent, not empty.
            params["channel_id"] = it
        }
        // 百度小游戏需要增加pkgName
        val linkInfo = trackModel.model.linkInfo
        // Only the first link is checked; with no link list or an empty one, pkgName is null and
        // no package_name key is added.
        val pkgName = linkInfo?.linkList?.getOrNull(0)?.sdkParam?.pkgName
        if (pkgName == "com.baidu.swan") {
            params["package_name"] = "com.baidu.swan"
        }
        // 增加 service_source 参数
        params["service_source"] = "0"
        
        params["category_code"] = trackModel.category?.categoryCode ?: ""
        params["category_name"] = trackModel.category?.categoryName ?: ""
        params["layout_id"] = trackModel.category?.layoutInfo?.layoutType ?: ""
        // floor comes from getFloor, so an unmatched material format or layout gives "" here.
        params["floor"] = getFloor(trackModel.model, trackModel.category) ?: ""
        params["exp_policy_code"] = trackModel.category?.expInfo?.expPolicyCode ?: ""
        params["material_id"] = trackModel.model.baseInfo?.materialId ?: ""
        return params
    }

    /**
     * Fire-and-forget: the map is built and sent inside a coroutine, so this returns at once;
     * category may be null and then gives "" for both category fields.
     */
    fun reportChangeBatchBtnTrackEvent(category: Category?, tpId: String, tpName: String) {
        launch {
            val linkedMap = linkedMapOf(
                "tp_id" to tpId,
                "tp_name" to tpName,
                "btn_name" to "small_game_change_batch",
                "category_name" to (category?.categoryName ?: ""),
                "layout_type" to (category?.layoutInfo?.layoutType ?: "")
            )
            AnalyticsReporter.instance.trackEvent(
                0,
                "880601118",
                linkedMap
            )
        }
    }

    /**
     * Builds the full item map and passes it to the single-map overload, which sends both item
     * events.
     */
    fun reportGameItemTrackEvent(
        eventId: Int, category: Category?, gameUniformModel: GameUniformModel,
        extraTrackInfo: LinkedHashMap<String, String>?,
        tpId: String,
        tpName: String
    ) {
        // The map is built inside this coroutine and then handed to the overload, which launches a
        // second coroutine of its own.
        launch {
            val trackMap = linkedMapOf(
                "tp_id" to tpId,
                "tp_name" to tpName,
                "service_id" to (gameUniformModel.uniformModel?.iconInfo?.iconBaseInfo?.serviceId ?: ""),
                "service_name" to (gameUniformModel.uniformModel?.iconInfo?.presentInfo?.serviceName ?: ""),
                "category_code" to (category?.categoryCode ?: ""),
                "category_name" to (category?.categoryName ?: ""),
                "brand_name" to (gameUniformModel.uniformModel?.iconInfo?.presentInfo?.brandName ?: ""),
                "algo_id" to (gameUniformModel.uniformModel?.businessInfo?.algoInfo?.algoId ?: ""),
                "algo_trace_id" to (gameUniformModel.uniformModel?.businessInfo?.algoInfo?.algoTraceId ?: ""),
                "algo_group_id" to (gameUniformModel.uniformModel?.businessInfo?.algoInfo?.algoGroupId ?: ""),
                "layout_id" to (category?.layoutInfo?.layoutType ?: ""),
                "event_type" to eventId.toString()
            )
            val pkgName = gameUniformModel.uniformModel?.linkInfo?.linkList?.getOrNull(0)?.sdkParam?.pkgName
            // 百度小游戏需要增加pkgName
            if (pkgName == "com.baidu.swan") {
                trackMap["package_name"] = "com.baidu.swan"
            }
            // type 为 "0" 时 service_source 传 "-1"，否则传 "0"
            trackMap["service_source"] = if (gameUniformModel.type == "0") "-1" else "0"
            // putAll runs last, so extra keys overwrite the ones built above, including
            // service_source and package_name.
            extraTrackInfo?.let {
                trackMap.putAll(it)
            }
            reportGameItemTrackEvent(trackMap)
        }
    }

    /**
     * Sends the map unchanged under one event id, then sends a reduced copy under another, both
     * inside a single coroutine in that order.
     */
    fun reportGameItemTrackEvent(params: LinkedHashMap<String, String>) {
        launch {
            AnalyticsReporter.instance.trackEvent(
                0,
                "880601114",
                params
            )
            // The reduced map always carries tp_id, service_id, service_name and event_type, as ""
            // when missing; the keys below are copied only when present.
            val newParams = LinkedHashMap<String, String>()
            newParams["tp_id"] = params["tp_id"] ?: ""
            newParams["service_id"] = params["service_id"] ?: ""
            newParams["service_name"] = params["service_name"] ?: ""
            newParams["event_type"] = params["event_type"] ?: ""
            // The source key is category_id but it is written as category_code, so a map holding
            // only category_code (as buildTrackParams produces) sends no category code here.
            params["category_id"]?.run { newParams["category_code"] = this }
            params["kingkong_id"]?.run { newParams["kingkong_id"] = this }
            params["position"]?.run { newParams["position"] = this }
            params["floor"]?.run { newParams["floor"] = this }
            params["algo_id"]?.run { newParams["algo_id"] = this }
            params["algo_trace_id"]?.run { newParams["algo_trace_id"] = this }
            params["algo_group_id"]?.run { newParams["algo_group_id"] = this }
            params["channel_id"]?.run { newParams["channel_id"] = this }
            params["search_tab_id"]?.run { newParams["search_tab_id"] = this }
            params["layout_id"]?.run { newParams["layout_id"] = this }
            AnalyticsReporter.instance.trackEventNow(
                0,
                "880601149",
                newParams
            )
        }
    }

    /**
     * Rules are tried in order and material format wins: a model with format "100-2-2" in a
     * category whose layoutType is "10" gives "31", not "30".
     */
    fun getFloor(model: UniformModel?, category: Category?): String? {
        return when {
            model?.baseInfo?.materialFormat == "100-2-2" -> "31"
            model?.baseInfo?.materialFormat == "100-3-5" -> "32"
            category?.layoutInfo?.layoutType == "10" -> "30"
            else -> {
                Logger.i("SmallGameTag->", "getFloor error，media format:${model?.baseInfo?.materialFormat}")
                null
            }
        }
    }

    /**
     * The getter builds a new SupervisorJob on every access, so each launch gets its own parent
     * job; one failed report does not cancel others, and there is no shared job to cancel them
     * all.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Default

    /**
     * Type 0 goes to the exposure reporter and type 1 to the click coroutine, each called directly
     * inside a fresh launch; any other type is only logged.
     */
    fun onTrackEvent(event: CategoryTrackData) {
        when (event.type) {
            0 -> {
                launch {
                    CategoryExposureReporter(event, null).invokeSuspend(Unit)
                }
            }
            1 -> {
                launch {
                    CategoryClickTrackCoroutine(event, null).invokeSuspend(Unit)
                }
            }
            else -> {
                Logger.e("GameFeaturedPageTrackUtils", "FastServiceShelfTrackUtils Unknown event type")
            }
        }
    }

    /**
     * Returns (exposedRatio, stayTime), where the stay time is in seconds; defaults of 50 and 1
     * apply to missing keys and to any exception while parsing the config.
     */
    suspend fun getWxGameConfig(): Pair<Int, Int> {
        var ratio = 50
        var time = 1
        val config = OperationManager.getPresetConfigInfo(
            "SC_HOME_SHELF",
            "wxMiniGame"
        )
        try {
            JSONObject(config).run {
                ratio = optInt("exposedRatio", 50)
                time = optInt("stayTime", 1)
            }
            Logger.d("GameFeaturedPageTrackUtils",
                "getWxGameConfig, ratio=$ratio, time=$time")
        } catch (e: java.lang.Exception) {
            Logger.e("SmallGameTag->", "get wx config failed. e: $e")
            // Reset so that values set before the exception do not leak into the returned pair.
            ratio = 50
            time = 1
        }
        return Pair(ratio, time)
    }

    /**
     * Returns 1 only when both thresholds are strictly passed, e.g. config (50, 1), time "1500",
     * 60 gives 1500 > 1000 and 60 > 50, so 1; time "1000" gives 0. A null or unparsable time or a
     * null percentage also gives 0.
     */
    fun checkExposureCondition(wxGameExposureConfig: Pair<Int, Int>, time: String?, percentage: Int?): Int {
        val timeLong = NumberUtils.toLongSafely(time ?: "") ?: return 0
        val percent = percentage ?: return 0
        val ret = timeLong > wxGameExposureConfig.second * 1000 && percent > wxGameExposureConfig.first
        return if (ret) 1 else 0
    }

    fun createEventInfo(
        trackData: String?,
        categoryCode: String?,
        exposureConfig: Pair<Int, Int>,
        operateTime: Long,
        exposureType: Int?,
        isClick: Boolean
    ): EventInfo {
        // The config pair is stored as posCategory (first) and posInCategory (second); a null
        // trackData becomes "".
        return EventInfo(
            eventType = if (isClick) "click" else "exposure",
            trackData = trackData.orEmpty(),
            operateTime = operateTime,
            categoryCode = categoryCode,
            posCategory = exposureConfig.first,
            posInCategory = exposureConfig.second,
            exposureType = exposureType
        )
    }

    /**
     * Filtering runs on the caller's thread, and nothing is launched when no event passes the
     * containsYyb check on its trackData.
     */
    fun reportToWxGameService(context: Context, eventList: List<EventInfo>) {
        val validEvents = eventList.filter { EventReportManager.run { it.trackData.containsYyb() } }
        if (validEvents.isEmpty()) {
            return
        }
        launch(Dispatchers.IO) {
            // Reads the current switch state; a null map or any value other than "on" counts as
            // recommendation off when fetching device info.
            val switchConfig = RecommendSwitchManager.instance.switchState.value
            val isRecommendOn = switchConfig?.get("service_center_recommend") == "on"
            val deviceInfo: DeviceInfo = withContext(Dispatchers.IO) {
                DeviceInfoJob(isRecommendOn, context)()
            }
            val reportDeviceInfo = ReportDeviceInfo(
                deviceInfo.wxApiVersion,
                deviceInfo.wxOpenSdkVersion,
                deviceInfo.androidVersion,
                deviceInfo.oaid,
                deviceInfo.honorOaid,
                deviceInfo.deviceMode
            )
            // The output list can be longer than the input: three valid events with one exposure
            // of type 1 yield four events, with the extra copy placed right after its source.
            val events = ArrayList<EventInfo>()
            for (event in validEvents) {
                events.add(event)
                // 曝光类型为 1 的曝光事件额外补报一条曝光类型为 0 的事件
                if (event.exposureType == 1 && event.eventType == "exposure") {
                    events.add(event.copy(exposureType = 0))
                }
            }
            val paramInfo = ParamInfo(events)
            Logger.d("SmallGameTag->",
                "report list,item size: ${validEvents.size},total event size: ${events.size}")
            for (event in events) {
                Logger.d("SmallGameTag->",
                    "report event> posCategory:${event.posCategory} posInCategory:${event.posInCategory} " +
                        "exposureType:${event.exposureType} eventType:${event.eventType}")
            }
            // Device info and all expanded events go out as one EventReportInfo request.
            EventReportManager.eventReport(EventReportInfo(reportDeviceInfo, paramInfo))
        }
    }

    fun reportWxGameExposure(
        uniformModel: UniformModel, category: Category?,
        exposureConfig: Pair<Int, Int>, context: Context,
        operateTime: Long
    ) {
        // Non-WeChat games are dropped here, before any event is built.
        if (!uniformModel.isWxGame()) {
            Logger.d("SmallGameTag->", "not wx game")
            return
        }
        val trackData = uniformModel.monitorInfo?.trackData
        val categoryCode = category?.categoryCode
        // Only trackData and the category code are taken from the models; the context is needed
        // later to fetch device info.
        reportWxGameEvent(trackData, categoryCode, exposureConfig, context, operateTime)
    }

    fun reportWxGameEvent(
        trackData: String?, categoryCode: String?,
        exposureConfig: Pair<Int, Int>, context: Context,
        operateTime: Long
    ) {
        // Wraps a single event with no exposure type and reports it through the filtered path, so
        // a trackData that fails containsYyb sends nothing.
        reportToWxGameService(
            context,
            listOf(createEventInfo(trackData, categoryCode, exposureConfig, operateTime, null, true))
        )
    }

}
