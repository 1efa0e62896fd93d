/*
 * Records analytics events through two HA trackers and keeps per-session bookkeeping for them.
 * trackEvent and trackEventWithUuid each require the recommend or improve switch to be on for an
 * age group outside 1, 2 and 4, and then checkAgreementStatus(). trackEvent stamps the trace id,
 * version code and per-type sequence numbers before sending, while trackEventWithUuid sends from
 * an IO coroutine. initSession mints a trace id, resets counters and loads the previous session's
 * values that saveAppStatus stored under "app_status". flush asks both trackers to flush given
 * event types after a 2-second delay, and dispatchTrackRequest picks a path by button behaviour
 * code.
 */
package unnamed

import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.LinkedHashMap

object TrackManagerImpl2 : SessionControl {
    private val analyticsBridge: HaSdkTracker = HaSdkTracker
    private val secondaryTracker: HaSdkTrackerWithUuid = HaSdkTrackerWithUuid
    /**
     * This refers to the same HaSdkTracker object as analyticsBridge, and reportTracker below
     * refers to the same object as secondaryTracker.
     */
    @JvmField val haReporter: HaSdkTracker = HaSdkTracker
    @JvmField val reportTracker: HaSdkTrackerWithUuid = HaSdkTrackerWithUuid
    @JvmField var sessionId: String = ""
    @JvmField var honorOaId: String = ""
    @JvmField var oaId: String = ""
    /** Set by an explicit enterBackground(), so the next "0" app state does not run the background step twice. */
    @JvmField var enteredBackground = false

    @Volatile
    private var exposureSeq = 0.toByte()

    @Volatile
    private var clickSeq = 0.toByte()

    var traceId: String = ""
    /**
     * preSeq and preCount hold the previous session's trace id and exposure count, loaded by
     * initSession.
     */
    var preSeq: String = ""
    var preCount: Int = 0
    /**
     * This counts only type-0 events; eventFailCount counts those whose tracker result is "2".
     */
    private var eventCount: Int = 0 // 曝光事件总条数 埋点使用
    private var eventFailCount: Int = 0
    private var flushTag: String = ""

    var launchType: String = "1" //0冷启动 1暖启动
    private var processId: Int = -1 //进程号
    private var sessionTag: String? = null
    private var reportingEnabled = false

    var eventListener: EventRecorder? = null
    val startTimes: HashMap<String, Long> by lazy { HashMap<String, Long>() }

    // 先取本地开关配置，没有再查询，仍为空时返回 "0"
    suspend fun fetchConfigValue(key: String): String {
        val switchManager = RecommendSwitchManager.instance
        // readSetting is consulted only when the switch map is null or lacks the key.
        return switchManager.switchState.value?.get(key) ?: switchManager.readSetting(key) ?: "0"
    }

    /*保存 app 参数，延迟100ms*/
    suspend fun saveAppStatus() {
        delay(100)
        // These keys are the ones initSession reads back into preSeq and preCount, so the next
        // session sees this session's trace id and exposure total.
        val params = hashMapOf<String, Any?>(
            "pre_count" to eventCount,
            "pre_seq" to traceId
        )
        SPUtils.saveDatas(AppContext.get(), "app_status", params)
    }


    fun flush(eventTypes: List<Int>) {
        if (!NetworkUtils.isNetworkConnected(AppContext.get())) {
            Logger.i(
                "TrackManagerImpl",
                "No network connection currently "
            )
            return
        }
        if (checkAgreementStatus()) {
            // Each call launches its own IO coroutine. The counters are logged after the 2-second
            // wait, so they include any events tracked during it.
            CoroutineScope(Dispatchers.IO).launch {
                delay(2000)
                analyticsBridge.flushEvents(eventTypes)
                secondaryTracker.flushEvents(eventTypes)
                Logger.i(
                    "TrackManagerImpl",
                    "flush: seq =" + traceId + " ,eventCount =" + eventCount + " ,eventFailCount =" + eventFailCount
                )
            }
        }
    }

    fun isRecommendEnabled(): Boolean {
        // A null map or a missing key counts as enabled; only an explicit "off" disables the
        // switch. For example, a value of "on" with age group 3 gives true, while age group 2
        // gives false whatever the switch says.
        return RecommendSwitchManager.instance.switchState.value?.get("service_center_recommend") != "off"
                && AccountTypeManager.resolveAgeGroup(false) !in setOf(1, 2, 4)
    }

    fun isImproveEnabled(): Boolean {
        return RecommendSwitchManager.instance.switchState.value?.get("service_center_improve_plan") != "off"
                && AccountTypeManager.resolveAgeGroup(false) !in setOf(1, 2, 4)
    }

    fun initSession() {
        // The trace id is the current time in milliseconds as a string. trackEvent stamps it on
        // every event until the next session starts.
        traceId = System.currentTimeMillis().toString()
        eventCount = 0
        eventFailCount = 0
        preSeq = SPUtils.getString(AppContext.get(), "app_status",
            "pre_seq","") ?: ""
        preCount = SPUtils.getInt(AppContext.get(), "app_status",
            "pre_count", 0)
        // 判断是否为冷启动（进程号尚未记录）
        launchType = if (processId == -1) "0" else "1"
        processId = android.os.Process.myPid()

    }

    fun trackEvent(eventType: Int, eventId: String, eventDatas: LinkedHashMap<String, String>) {
        if (!(isRecommendEnabled() || isImproveEnabled())) {
            Logger.w(
                "TrackManagerImpl",
                "Neither user experience nor personalized service agrees."
            )
            return
        }
        //设置 upid
        if (!UpidHelper.shouldSkipUpid()) {
            val upid = UpidHelper.getUpid(1)
            analyticsBridge.analyticsInstance?.setUpid(0, upid)
            analyticsBridge.analyticsInstance?.setUpid(1, upid)
        }
        if (checkAgreementStatus()) {
            // These keys are written into the caller's map, so the stamped values are also what
            // eventListener receives.
            eventDatas["trace_id"] = traceId
            eventDatas["version_code"] = AppUtils.APP_VERSION_CODE.toString()
            // Only types 0 and 1 get a "no" field, each from its own counter; any other type is
            // sent without one.
            when(eventType){
                0->{
                    eventDatas["no"] = exposureSeq.toString()
                    exposureSeq++
                }
                1->{
                    eventDatas["no"] = clickSeq.toString()
                    clickSeq++
                }
            }
            Logger.d("TrackManagerImpl", "Exposure_tg trackEvent: $eventId, $eventDatas")
            val result = TrackManagerImpl2.analyticsBridge.trackEvent(eventType, eventId, eventDatas)
            // The result is checked only for exposures, so a "2" on a type-1 event is not counted
            // as a failure.
            if (eventType == 0) {
                eventCount++
                if (result == "2") {
                    eventFailCount++
                }
            }
            eventListener?.reportEvent(eventId, eventDatas)
        } else {
            Logger.w("TrackManagerImpl", "not agree protocol")
        }
    }

    fun dispatchTrackRequest(
        btnBhv: String?,
        trackData: TrackEventData?,
        uuidTrackData: TrackEventData?,
        overrideEvent: TrackEventData?,
    ) {
        // A null btnBhv falls through to the else branch. For example, with btnBhv null and
        // overrideEvent set, only overrideEvent is tracked and trackData is ignored.
        when (btnBhv) {
            "1" -> {
                trackData?.let { entry ->
                    trackEvent(entry.eventType, entry.eventId, entry.eventDatas)
                }
                uuidTrackData?.let { entry ->
                    trackEventWithUuid(entry.eventType, entry.eventId, entry.eventDatas)
                }
            }
            "2" -> uuidTrackData?.let { entry ->
                trackEventWithUuid(entry.eventType, entry.eventId, entry.eventDatas)
            }
            "3" -> {
                uuidTrackData?.let {
                    // This path applies the switch gate itself but does not call
                    // checkAgreementStatus() before launching.
                    if (!(TrackManagerImpl2.isRecommendEnabled() || TrackManagerImpl2.isImproveEnabled())) {
                        Logger.w(
                            "TrackManagerImpl",
                            "trackUuidRandomEvent --> Neither user experience nor personalized service agrees."
                        )
                    } else {
                        CoroutineScope(Dispatchers.IO).launch {
                            delay(0)

                            Logger.d("TrackManagerImpl", "trackUuidRandomEvent")
                            TrackUuidRandomEventLambda(it, null).invokeSuspend(Unit)
                        }
                    }
                }
            }
            else -> (overrideEvent ?: trackData)?.let { entry ->
                trackEvent(entry.eventType, entry.eventId, entry.eventDatas)
            }
        }
    }

    /**
     * The step TrackManagerImpl runs when the app comes to the front ("0") or before an external
     * jump is reported: a new session (trace id, previous counters, cold or warm start).
     */
    fun enterBackground() = initSession()

    /** Tracks the event and sends its type at once instead of waiting for the next flush. */
    fun saveTrackEventNow(eventType: Int, eventId: String, eventDatas: LinkedHashMap<String, String>) {
        // flush still applies its network check and its 2-second delay, and sends only the one
        // event type.
        trackEvent(eventType, eventId, eventDatas)
        flush(listOf(eventType))
    }

    fun trackEventWithUuid(
        eventType: Int,
        eventId: String,
        eventDatas: LinkedHashMap<String, String>,
    ) {
        // The switch gate runs on the caller's thread. The agreement check and the version_code
        // write into the caller's map happen later on the IO coroutine.
        if (!(isRecommendEnabled() || isImproveEnabled())) {
            Logger.w(
                "TrackManagerImpl",
                "trackEventWithUUID --> Neither user experience nor personalized service agrees."
            )
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            if (checkAgreementStatus()) {
                eventDatas["version_code"] = AppUtils.APP_VERSION_CODE.toString()
               // Unlike trackEvent, this adds no trace_id or sequence number and does not change
               // eventCount.
               secondaryTracker.trackEvent(eventType, eventId, eventDatas)
            } else {
                Logger.w("TrackManagerImpl", "trackEventWithUUID --> not agree protocol")
            }
        }
    }

}
