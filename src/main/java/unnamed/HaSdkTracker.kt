/*
 * Sends analytics events through a HiAnalyticsInstance and queues them until the tracker is marked
 * initialized. trackEvent returns a status string: "1" when the event is queued, "2" when the
 * instance is missing or the event id or map fails the TrackerUtils checks, and "0" when it is
 * sent. The queue, the flag and the instance are public fields, so they are set and drained from
 * outside. flushEvents asks the instance to report each given type, and getServiceUrl resolves the
 * collector URL.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.hianalytics.process.HiAnalyticsInstance
import org.kodein.di.AnyDIContext
import com.hihonor.servicecore.grs.prestation.manager.GrsLocalDataService
import com.hihonor.servicecore.grs.utils.GrsUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import java.util.concurrent.ConcurrentLinkedQueue
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import org.kodein.di.DIContext

object HaSdkTracker : AnalyticsTracker, DIAware {

    override val di: DI
        get() = diLazy.value

    /**
     * Lazy, so the application is cast only on first use of di. It must implement DIAware.
     */
    private val diLazy = lazy {
        (AppContext.getApplication() as DIAware).di
    }

    override val diContext: DIContext<*>
        get() = AnyDIContext

    override val diTrigger: DITrigger?
        get() = null

    /**
     * trackEvent reads this without a lock, and volatile makes a write from another thread visible
     * to it.
     */
    @Volatile
    @JvmField
    var initialized = false

    @JvmField
    var analyticsInstance: HiAnalyticsInstance? = null

    /**
     * A concurrent queue, so trackEvent can add and remove while another thread drains it.
     */
    @JvmField
    val pendingEvents = ConcurrentLinkedQueue<AnalyticsEvent>()

    override fun trackEvent(
        type: Int,
        eventId: String,
        map: LinkedHashMap<String, String>
    ): String {
        if (!initialized) {
            val event = AnalyticsEvent(type, eventId, map, this)
            pendingEvents.add(event)
            // If init finished meanwhile and the drain missed this event, send it here.
            if (!initialized || !pendingEvents.remove(event)) {
                Logger.i("HaSdkTrackerImpl", "trackEventCache:  $eventId ,1")
                return "1"
            }
        }
        Logger.d("HaSdkTrackerImpl", "trackEvent_MAPonStreamEvent = %s", map)
        // An initialized tracker with no instance still returns "2" and sends nothing. "0" is
        // returned only after onEventNew is called.
        if (analyticsInstance == null
            || !TrackerUtils.INSTANCE.isValidEventId(eventId)
            || !TrackerUtils.INSTANCE.isValidMap(map)
        ) {
            Logger.i("HaSdkTrackerImpl", "trackEventFail:  $eventId ,2")
            return "2"
        }
        Logger.d("HaSdkTrackerImpl", "trackEvent.onEventNew  eventId= $eventId")
        analyticsInstance?.onEventNew(type, eventId, map)
        return "0"
    }

    fun flushEvents(typeList: List<Int>) {
        Logger.d("HaSdkTrackerImpl", "HASdk_flush, typeList=%s", typeList)
        // An empty list reports nothing, and with no instance set each call is skipped.
        for (type in typeList) {
            analyticsInstance?.onReportNew(type)
        }
    }

    fun getServiceUrl(): String {
        var url = DeviceUtils.TEV
        // A non-empty DeviceUtils.TEV wins. Otherwise the URL comes from local GRS data for the
        // analytics service under the device's country code.
        if (url.isEmpty()) {
            val grsLocalDataService = GrsLocalDataService(AppContext.getApplication())
            url = grsLocalDataService.loadJsonData(
                "com.hihonor.hianalytics",
                GrsUtils.getGrsCountryCode(AppContext.getApplication()),
                "ROOT"
            )
            Logger.d("HaSdkTrackerImpl", "getServiceUrl:%s", url)
        }
        return url
    }
}
