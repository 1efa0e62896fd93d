/*
 * Forwards selected tracking events to a remote report endpoint, driven by an event list loaded
 * from MMKV. init loads that list, observes the "secTrackReport" bus, and registers a listener on
 * TrackManagerImpl. Events that match a configured entry are either sent at once or queued in
 * pendingReports. A specific event carrying app_status "1" flushes the queue. Both the listener
 * and the IO coroutines touch pendingReports, so every access locks on the list itself.
 */
package unnamed

import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.secondchannel.bean.SecChannelEventInfo
import com.hihonor.servicecardcenter.secondchannel.bean.SecChannelReportRequest
import com.hihonor.servicecardcenter.secondchannel.bean.SecTrackMonitorInfo
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SecChannelTrackManager {

    private const val TAG = "SecChannelTrackManager"

    /**
     * The Retrofit service is created lazily, on the first report that actually reaches the
     * network.
     */
    private val configRetrofitService by lazy {
        RetrofitProvider.retrofit.create(SecChannelApi::class.java)
    }
    /**
     * This stays null until a stored config parses, and while it is null findEventInfo matches
     * nothing.
     */
    private var configList: List<SecChannelEventInfo>? = null
    private val pendingReports: ArrayList<SecTrackMonitorInfo> = arrayListOf()
    /**
     * Order matters: the config is loaded before the listener is registered, so early events can
     * already match.
     */
    fun init(){
        loadConfig()
        LiveEventBus.get(
            "secTrackReport",
            String::class.java
        ).observeForever(SecConfigChangeObserver.instance as Observer<String>)
        TrackManagerImpl.instance.setEventListener(object: EventRecorder {
            override fun reportEvent(eventId: String, map: LinkedHashMap<String, String>) {
                try {
                    val eventInfo = findEventInfo(eventId, map)
                    if(eventInfo != null){
                        val reportInfo = SecTrackMonitorInfo(
                            eventId=eventId,
                            uuid = RecallUtils.getUdid(),
                            eventTime = System.currentTimeMillis().toString(),
                            data = map.toJson()
                        )
                        // For an immediate report, a one-element list is sent on its own, without
                        // touching the queue.
                        if(eventInfo.isReportNow) {
                            Logger.i(TAG, "isNeedToReportNow->eventId = $eventId")
                            reportBatch(arrayListOf<SecTrackMonitorInfo>(reportInfo), true)
                        }else{
                            Logger.i(TAG, "add cache->eventId = $eventId")
                            synchronized(pendingReports) { pendingReports.add(reportInfo) }
                        }
                    }
                    // The queue itself is passed in, and reportBatch snapshots and clears it under
                    // its lock.
                    if(eventId == "880602101" && map.get("app_status") == "1"){
                        reportBatch(pendingReports, false)
                    }
                } catch (e: Throwable) {
                    Logger.e(TAG, "twoChannelReport: onEvent err ->${e.message}")
                }
            }
        })
    }
    /**
     * Returns the first entry that matches. An entry with a blank eventType matches on eventId
     * alone. Otherwise the map's "event_type" must also equal it, so entry (id "A", type "x")
     * matches event "A" only with event_type "x".
     */
    fun findEventInfo(eventId: String, map: LinkedHashMap<String, String>): SecChannelEventInfo? {
        return configList?.find{
            if(it.eventType.isNullOrBlank()) {
                it.eventId == eventId
            }else if( map.containsKey("event_type") &&
                it.eventId == eventId &&
                it.eventType == map.get("event_type")) {
                true
            }else {
                false
            }
        }
    }

    /**
     * An empty list returns at once, without launching a coroutine.
     */
    fun reportBatch(dataList: ArrayList<SecTrackMonitorInfo>, isNeedToReportNow: Boolean){
        if (dataList.isEmpty()) {
            Logger.i(TAG, "trackReport-> data is empty")
            return
        }
        // Each call launches in a fresh IO scope, so the caller never waits on the network.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if(NetworkUtils.isNetworkConnected(AppContext.getContext())){
                    // The snapshot and clear happen under one lock, so events added after this
                    // point stay queued for the next flush.
                    val reportMonitorInfoList = synchronized(dataList) {
                        val snapshot = dataList.toList()

                        dataList.clear()
                        snapshot
                    }
                    configRetrofitService.report(SecChannelReportRequest(monitorInfos = reportMonitorInfoList))
                }else{
                    Logger.i(TAG, "trackReport-> network not connected")
                    // When offline, immediate reports move into the queue. A queued flush leaves
                    // its list untouched, so those events wait for a later flush.
                    if(isNeedToReportNow) synchronized(pendingReports) { pendingReports.addAll(dataList) }
                }
            } catch (e: Throwable) {
                // If the request fails, the list is cleared and its events are not retried.
                synchronized(dataList) { dataList.clear() }
                Logger.e(TAG, "trackReport Exception:${e.message}")
            }
        }
    }
    fun loadConfig(){
        try {
            val mmkvLocal =  MMKV.mmkvWithID("APP_CONFIG_FILE")
            val value: String? = mmkvLocal.decodeString("secTrackReport", null)
            // A missing key sets the list to null. A parse exception skips the assignment, so the
            // previous list stays.
            configList = if (value != null) {
                MoshiUtils.moshiBuild
                    .adapter<List<SecChannelEventInfo>>(object : TypeToken<List<SecChannelEventInfo>>() {}.type)
                    .fromJson(value)
            } else {
                null
            }
            Logger.i(TAG, "updateSecChannelConfigList-> value = $value")
        } catch (e: Throwable) {
            Logger.e(TAG, "updateSecChannelConfigList err-> ${e.message}")
        }
    }

}
