package unnamed

import java.util.LinkedHashMap

/** An analytics SDK front: answers "0" sent, "1" queued before init, "2" rejected. */
interface AnalyticsTracker {
    fun trackEvent(type: Int, eventId: String, map: LinkedHashMap<String, String>): String
}
