/*
 * Forwards tracking events to a HiAnalyticsInstance and keeps tracking failures in shared
 * preferences so they can be reported once that instance exists. logDelayedEvent adds fields to
 * each event map, then either hands it to logEvent or, while isEnabled is false, parks it in
 * pendingEvents. flush runs on a coroutine: it resolves the collect URL, builds the instance under
 * a mutex through initHaSdk, replays stored failure records as event 882102103, and then drains
 * pendingEvents. isEnabled, meaning analyticsInstance is non-null, is the switch the logging,
 * replay and draining steps all test.
 */
package unnamed

import android.os.Handler
import android.os.Process
import com.hihonor.hianalytics.process.HiAnalyticsConfig
import com.hihonor.hianalytics.process.HiAnalyticsInstance
import com.hihonor.hianalytics.util.HiAnalyticTools
import com.hihonor.servicecore.grs.prestation.manager.GrsLocalDataService
import com.hihonor.servicecore.grs.utils.GrsUtils
import com.hihonor.servicecore.utils.SPUtils
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

object HaTrackerImplWithoutUdId : EventLogger {
    /**
     * Events logged before the instance exists. A concurrent queue is used because logDelayedEvent
     * fills it from callers' threads while flush's coroutine drains it.
     */
    private val pendingEvents = ConcurrentLinkedQueue<PendingHaEvent>()

    /**
     * Volatile so that callers on other threads see the instance as soon as the init coroutine
     * assigns it, which flips isEnabled.
     */
    @Volatile
    @JvmField
    var analyticsInstance: HiAnalyticsInstance? = null

    @JvmField
    var oaid: String? = null

    /**
     * Created on first use, so AppContext must already hold a context by the time the first event
     * or init attempt needs the handler.
     */
    private val mainHandlerLazy = lazy { Handler(AppContext.context().mainLooper) }
    private fun getMainHandler() = mainHandlerLazy.value

    private val flushRunnable =
        RefreshTaskRunnable.INSTANCE
    private val initRetryRunnable =
        ScopeLaunchTask.instance
    /**
     * Mutex that serialises init, created on first use.
     */
    private val lazyDependency = lazy {
        ReflectionBlurUtils.createMutex()
    }

    /**
     * Per-type sequence counters written into the "no" field. Both are guarded by
     * synchronized(this) in logEvent.
     */
    private var typeOneSeq = 0
    private var otherSeq = 0

    /**
     * Valid events are numbered and sent when the instance exists; invalid ones are not sent at
     * all, and only a failure record is saved for flush to report later.
     */
    override fun logEvent(i: Int, eventId: String, map: LinkedHashMap<String, String>) {
        if (TrackerUtils.INSTANCE.isValidEventId(eventId) && TrackerUtils.INSTANCE.isValidMap(map)) {
            if (isEnabled()) {
                // Data type 1 has its own counter and every other type shares the second one.
                // Example: logging type 1, then type 2, then type 1 gives "no" values 0, 0 and 1.
                synchronized(this) { if (i == 1) {
                    map["no"] = typeOneSeq.toString()
                    typeOneSeq++
                }else{
                    map["no"] = otherSeq.toString()
                    otherSeq++
                } }

                LogUtils4.info(ExecuteInsertFunction.concat("hos_manager_", "track: trackEvent WithoutUdId : dataType: $i, $eventId, %s"), map)
                analyticsInstance?.onEventNew(i, eventId, map)
            } else {
                LogUtils4.error(ExecuteInsertFunction.concat("hos_manager_", "track: trackEvent WithoutUdId HiAnalyticsInstance null error"))
            }
            // Removing before posting means a burst of valid events leaves one pending post, 20 s
            // after the last event. This happens even when the instance is still null.
            getMainHandler().removeCallbacks(flushRunnable)
            getMainHandler().postDelayed(flushRunnable, 20000L)
        } else {
            LogUtils4.error(ExecuteInsertFunction.concat("hos_manager_", "track: trackEvent WithoutUdId check error"))
            val scope = SystemUtils2.createScope(AppConstants.handler)
            scope.launch {
                // A missing seq or media_app_id is stored as an empty string, so the record always
                // has the same five fields.
                val eventSeq = map["seq"] ?: ""
                val mediaAppId = map["media_app_id"] ?: ""
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("event_id", eventId)
                    jsonObject.put("event_seq", eventSeq)
                    jsonObject.put("media_app_id", mediaAppId)
                    jsonObject.put("time", System.currentTimeMillis().toString())
                    // Error type 2 marks a validation failure, while saveExceptionMsg writes 1 for
                    // init failures; flush reads both back under different keys.
                    jsonObject.put("error_type", "2") // 校验失败 2
                    LogUtils4.info(ExecuteInsertFunction.concat("hos_manager_", "track: saveExceptionMsg Track WithoutUdId value: %s"),jsonObject)
                    SPUtils.save(
                        AppContext.context(),
                        "sp_track_exception",
                        "sp_track_event_exception_key",
                        jsonObject.toString()
                    )
                } catch (e: Exception) {
                    LogUtils4.error(ExecuteInsertFunction.concat("hos_manager_", "track: saveExceptionMsg Track WithoutUdId error: ${e}"))
                }
            }
        }
    }

    override fun logDelayedEvent(i: Int, s: String , linkedHashMap: LinkedHashMap<String, String>) {
        LogUtils4.debug(ExecuteInsertFunction.concat("hos_manager_", "track: WithoutUdId doOnEvent isInit: ${isEnabled()}"))
        // These fields are added before the enabled check, so queued events already carry them
        // when flush later sends them through logEvent.
        linkedHashMap["ud"] = RecallReportParams.getHaUuid(AppContext.context()).toString()
        // The process and thread ids are joined with a dash, for example "1234-1250".
        linkedHashMap["c_thread"] = "" + Process.myPid() + "-" + Process.myTid()
        linkedHashMap["media_version"] = RecallReportParams.getPackageCode(linkedHashMap["media_app_id"])
        // A failure reading the version name is only logged, and the event goes on without
        // hos_version.
        try {
            linkedHashMap["hos_version"] = AppBuildInfo.instance.versionName.toString()
        } catch (e: Exception ) {
            LogUtils4.error(e)
        }

        if (!isEnabled()) {
            // The event is queued with this object as its tracker, so draining calls back into
            // this logEvent.
            pendingEvents.add(PendingHaEvent(i, s, linkedHashMap, HaTrackerImplWithoutUdId))
            return
        }

        logEvent(i, s, linkedHashMap)
    }

    /**
     * The caller's JSONObject is changed in place: time and error_type "1" are stamped on it, and
     * it is then saved as a string under the given key in the "sp_track_exception" preferences.
     */
    fun saveExceptionMsg(key: String, jsonObject: JSONObject) {
        try {
            jsonObject.put("time", System.currentTimeMillis().toString())
            jsonObject.put("error_type", "1")  //初始化失败 1
            LogUtils4.info(ExecuteInsertFunction.concat("hos_manager_", "track: saveExceptionMsg Init WithoutUdId value: %s"),jsonObject)
            SPUtils.save(
                AppContext.context(),
                "sp_track_exception",
                key,
                jsonObject.toString()
            )
        } catch (e: Exception) {
            LogUtils4.error(ExecuteInsertFunction.concat("hos_manager_", "track: saveExceptionMsg Init WithoutUdId error: ${e}"))
        }
    }

    override fun flush() {
        val scope = SystemUtils2.createScope(AppConstants.handler)
        scope.launch {
            // The HiAnalytics log level is 3 in debug builds and 4 otherwise.
            if (AppContext.isDebug) {
                HiAnalyticTools.enableLog(AppContext.context(), 3)
            } else {
                HiAnalyticTools.enableLog(AppContext.context(), 4)
            }
            HiAnalyticTools.addExcludeReportAppId(
                AppContext.context(),
                arrayListOf("com.hihonor.hos")
            )

            var baseUrl = ""
            if (baseUrl.isEmpty()) {
                baseUrl = try {
                    // The collect URL comes from local route data for the device's country code.
                    // Any exception leaves it empty and init still goes ahead with that empty URL.
                    GrsLocalDataService(AppContext.context()).loadJsonData(
                        "com.hihonor.servicecenter.hianalytics",
                        GrsUtils.getGrsCountryCode(AppContext.context()),
                        "ROOT",
                        "grs_sdk_global_route_config_hosmanager.json"
                    )
                } catch (e: Exception) {
                    ""
                }
            }
            LogUtils4.debug(ExecuteInsertFunction.concat("hos_manager_", "track: initSDK WithoutUdId baseUrl %s"), baseUrl)

            // The enabled check is repeated inside the lock so that two overlapping flushes do not
            // both build an instance.
            lazyDependency.value.withLock {
                if (!isEnabled()) {
                    initHaSdk(baseUrl)
                }
            }

            // If init still failed, an init-failure record is saved, and the stored records below
            // stay unsent until a later flush succeeds.
            if (!isEnabled()) {
                saveExceptionMsg("sp_track_init_exception_key", JSONObject())
            } else {
                // Each stored init record is sent with its time and error_type, plus event_msg for
                // the HA key, and is then deleted. Because the instance now exists,
                // logDelayedEvent sends it straight away.
                for (key in arrayListOf("sp_track_init_exception_key","sp_track_init_ha_exception_key")) {
                    val exceptionStr = SPUtils.getString(
                        AppContext.context(),
                        "sp_track_exception",
                        key,
                        null
                    )

                    if (exceptionStr != null) {
                        LogUtils4.debug(ExecuteInsertFunction.concat("hos_manager_", "track: reportExceptionMsg Init WithoutUdId exceptionStr: $exceptionStr"))
                        //id = 882102103
                        val map = linkedMapOf(
                            Pair("time", RecallReportParams.optJsonString("time", exceptionStr)),
                            Pair("error_type", RecallReportParams.optJsonString("error_type", exceptionStr))
                        )
                        if ("sp_track_init_ha_exception_key".equals(key)) {
                            map["event_msg"] = RecallReportParams.optJsonString("event_msg", exceptionStr)
                        }

                        LogUtils4.info(ExecuteInsertFunction.concat("hos_manager_", "track: reportExceptionMsg Init WithoutUdId map: %s"),map)
                        logDelayedEvent(1,"882102103",map)
                        SPUtils.delete(
                            AppContext.context(),
                            "sp_track_exception",
                            key
                        )
                    }
                }

                // The single validation-failure record written by logEvent is replayed the same
                // way, with its five fields.
                val exceptionStr = SPUtils.getString(
                    AppContext.context(),
                    "sp_track_exception",
                    "sp_track_event_exception_key",
                    null
                )

                LogUtils4.debug(ExecuteInsertFunction.concat("hos_manager_", "track: reportExceptionMsg Track WithoutUdId exceptionStr: $exceptionStr"))
                if (exceptionStr != null) {
                    //id = 882102103
                    val map = linkedMapOf(
                        Pair("event_id", RecallReportParams.optJsonString("event_id", exceptionStr)),
                        Pair("event_seq", RecallReportParams.optJsonString("event_seq", exceptionStr)),
                        Pair("media_app_id", RecallReportParams.optJsonString("media_app_id", exceptionStr)),
                        Pair("time", RecallReportParams.optJsonString("time", exceptionStr)),
                        Pair("error_type", RecallReportParams.optJsonString("error_type", exceptionStr))
                    )
                    LogUtils4.info(ExecuteInsertFunction.concat("hos_manager_", "track: reportExceptionMsg Track WithoutUdId map: %s"),map)
                    logDelayedEvent(1,"882102103",map)
                    SPUtils.delete(
                        AppContext.context(),
                        "sp_track_exception",
                        "sp_track_event_exception_key"
                    )
                }
            }

            // Runs only once init has succeeded; otherwise the queued events wait for a later flush.
            try {
                // isEnabled is checked on each pass, and poll may return null if another flush
                // emptied the queue first. Events go to logEvent directly, so they are not
                // enriched or queued a second time.
                while (isEnabled() && pendingEvents.size > 0) {
                    val poll = pendingEvents.poll()
                    poll?.let {
                        it.haTracker.logEvent(it.id, it.name, it.extras)
                    }
                }
            } catch (e: Exception) {
                LogUtils4.error(ExecuteInsertFunction.concat("hos_manager_", "track: HaSdk WithoutUdId error message %s"), e.message)
            }
        }
    }

    /**
     * Both configurations use the same collect URL.
     */
    private suspend fun initHaSdk(baseUrl: String) {
        val operConf = HiAnalyticsConfig.Builder().setCollectURL(baseUrl).build()
        val maintConf = HiAnalyticsConfig.Builder().setCollectURL(baseUrl).build()

        try {
            HiAnalyticsInstance.Builder(AppContext.context())
                .setOperConf(operConf)
                .setMaintConf(maintConf)
                .create("hos_tracker_without_udid_tag").also {
                    LogUtils4.info(ExecuteInsertFunction.concat("hos_manager_", "track: initSDK WithoutUdId create()"))
                    // The OAID and Honor OAID are fetched and set for both slots 0 and 1 before
                    // analyticsInstance is assigned, so isEnabled only turns true once the IDs are
                    // in place. If create returns null, the instance stays unset.
                    it?.setAppid("com.hihonor.hos")
                    val deferred = OaidUtils.getOaidInfoForSync()
                    oaid = deferred.oaid

                    val honorOaIdInfo = HonorOaIdUtils.getHonorOaIdInfoForSync()
                    val honorOAID = honorOaIdInfo.honorOaId


                    it?.setOAID(0, oaid)
                    it?.setOAID(1, oaid)
                    it?.setHonorOAID(0, honorOAID)
                    it?.setHonorOAID(1, honorOAID)

                    analyticsInstance = it

                    // When the fetched OAID equals this fixed string, initRetryRunnable is posted
                    // to the main thread to run after 150000 ms (150 s).
                    if ("00000000-0000-0000-0000-000000000000" == oaid) {
                        getMainHandler().postDelayed(initRetryRunnable, 150000L)
                    }
                }
        } catch (e: Exception) {
            LogUtils4.error(ExecuteInsertFunction.concat("hos_manager_", "track: HaSdk WithoutUdId error message %s"), e.message)
            // The init failure is stored under the HA key only when the exception has a message;
            // flush later reports that message as event_msg.
            e.message?.let {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("event_msg", it)
                } catch (ex: Exception) {
                    LogUtils4.error(ExecuteInsertFunction.concat("hos_manager_", "track: JsonObject error message %s"), ex.message)
                }
                saveExceptionMsg(
                    "sp_track_init_ha_exception_key",
                    jsonObject
                )
            }
        }
    }


    /**
     * In this object only initHaSdk assigns the instance, so this stays false until an init
     * attempt succeeds.
     */
    override fun isEnabled(): Boolean {
        return analyticsInstance != null
    }

    /**
     * This forwards to the current instance and does nothing before init has succeeded.
     */
    fun setOaid(i: Int,value: String) {
        analyticsInstance?.setOAID(i, value)
    }
}
