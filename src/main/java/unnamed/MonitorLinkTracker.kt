package unnamed

import com.hihonor.hosmananger.recall.data.bean.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Entry point for monitor link events: sends the resource's monitor track URLs of one event type
 * through [monitorTracker], with the given macro values filled in.
 */
internal object MonitorLinkTracker {
    @JvmField
    val monitorTracker = MonitorLinkHolder()

    /** A resource without monitor info sends nothing. */
    @JvmStatic
    fun trackMonitorLinkEvent(eventType: String, resource: Resource, replaceMap: HashMap<String, String>) {
        val monitorInfo = resource.monitorInfo ?: return
        monitorTracker.requestMonitorLink(eventType, monitorInfo, replaceMap, null)
    }

    /** Sends the "impressions" tracks; [time] fills __TIME__ unless the map already has it. */
    @JvmStatic
    fun trackExposure(mediaAppId: String, showId: String, time: String, resource: Resource, replaceMap: HashMap<String, String>) {
        val map = HashMap(replaceMap)
        if (!map.containsKey("__TIME__")) map["__TIME__"] = time
        trackMonitorLinkEvent("impressions", resource, map)
    }

    /** Retries the stored failed sends of [type] off the main thread. */
    @JvmStatic
    fun retryMonitorLinkEvents(type: String) {
        CoroutineScope(Dispatchers.IO).launch { monitorTracker.retryMonitorLinkEvents(type) }
    }
}
