/*
 * An analytics tracker that adds a hos_uuid field to every event and forwards the event to
 * analyticsInstance. Before initialized becomes true, events are wrapped as AnalyticsEvent and
 * wait in pendingEvents. Both initialized and analyticsInstance are public fields assigned from
 * outside this object, and the code that sets initialized is expected to drain the queue.
 * Dependency injection uses HaSdkTracker's context and the DI container of the global application
 * context. flushEvents and getServiceUrl are small helpers for reporting and for finding the
 * analytics server address.
 */
package unnamed

import android.content.Context
import com.hihonor.hianalytics.process.HiAnalyticsInstance
import com.hihonor.servicecore.grs.prestation.manager.GrsLocalDataService
import com.hihonor.servicecore.grs.utils.GrsUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger

object HaSdkTrackerWithUuid: AnalyticsTracker,DIAware{
    /**
     * Resolved on first access by casting the global context to DIAware, which throws
     * ClassCastException if the global context does not implement DIAware.
     */
    private val diProvider by lazy { (AppContext.getGlobalContext() as DIAware).di }
    override val diContext: DIContext<*>
        get() = HaSdkTracker.diContext
    override val di: DI
        get() = diProvider
    override val diTrigger: DITrigger?
        get() = null

    @JvmField
    var analyticsInstance: HiAnalyticsInstance? = null
    /**
     * Flips to true on the first missing UUID and is never reset here, so the error event is sent
     * at most once.
     */
    val reportingUuidError = AtomicBoolean(false)
    private const val UUID_EMPTY_ERROR_CODE = "880602106"

    @Volatile
    @JvmField
    var initialized = false
    @JvmField
    val pendingEvents    = ConcurrentLinkedQueue<AnalyticsEvent>()



    override fun trackEvent(
        type: Int,
        eventId: String,
        map: LinkedHashMap<String, String>,
    ): String {
        val context: Context = AppContext.getGlobalContext()
        var hosUUID: String? = ServiceInfoHolder.serviceInfoLazy.value.getName(context)
        if (hosUUID == null) {
            // Reports the missing UUID only once
            if (!reportingUuidError.getAndSet(true)) {
                val errorEvent = linkedMapOf(
                    "action" to "get_uuid",
                    "state" to "6",
                    "msg" to "null_hos_uuid"
                )
                doTrackEvent(1, UUID_EMPTY_ERROR_CODE, errorEvent)
            }
            hosUUID = ""
        }
        // This writes into the caller's map, so the caller also sees the added hos_uuid entry.
        map["hos_uuid"] = hosUUID
        return doTrackEvent(type, eventId, map)
    }

    fun doTrackEvent(type: Int, eventId: String, event: LinkedHashMap<String, String>): String {
        // Return codes: "0" means the event went to the analytics instance. "2" means the event
        // was dropped after init because the instance is null or the id or map failed validation.
        // "1" means the event was queued.
        if (initialized) {
            if (!BuildConfigFlags.INSTANCE.isAnonLogEnabled()) {
                Logger.d(
                    "HaSdkTrackerImplWithUUID",
                    "Exposure_tg trackWithUUIDEvent: $eventId, $event"
                )
            }
            if (analyticsInstance != null) {
                if (TrackerUtils.INSTANCE.isValidEventId(eventId) && TrackerUtils.INSTANCE.isValidMap(event)) {
                    analyticsInstance?.onEventNew(type, eventId, event)
                    return "0"
                }
            }
            Logger.i(
                "HaSdkTrackerImplWithUUID",
                "doTrackEvent: $eventId ,2"
            )
            return "2"
        }else {
            // Not initialized yet: queue the event for later
            val pending = AnalyticsEvent(type, eventId, event, this)
            pendingEvents.add(pending)
            // If init finished meanwhile and the drain missed this event, send it here.
            if (initialized && pendingEvents.remove(pending)) {
                // This recursive call takes the initialized branch unless initialized is reset
                // before it runs.
                return doTrackEvent(type, eventId, event)
            }
            Logger.i(
                "HaSdkTrackerImplWithUUID",
                "doTrackEvent: $eventId ,1"
            )
            return "1"
        }
    }

    /**
     * Has no effect while analyticsInstance is null.
     */
    fun flushEvents(typeList: List<Int>) {
        Logger.i("HaSdkTrackerImplWithUUID", " trackWithUUID--> HASdk_flush, typeList=%s",typeList)
        for (item in typeList) {
            analyticsInstance?.onReportNew(item)
        }
    }

    /**
     * Uses DeviceUtils.TEV when it is non-empty. Otherwise it loads the local GRS data for
     * com.hihonor.hianalytics using the device's GRS country code and "ROOT".
     */
    fun getServiceUrl(): String {
        var tev: String = DeviceUtils.TEV
        if (tev.isEmpty()) {
            tev = GrsLocalDataService(AppContext.getGlobalContext())
                .loadJsonData("com.hihonor.hianalytics", GrsUtils.getGrsCountryCode(AppContext.getGlobalContext()), "ROOT")
            Logger.d("HaSdkTrackerImplWithUUID", "getServiceUrl:%s", tev)
        }
        return tev
    }
}
