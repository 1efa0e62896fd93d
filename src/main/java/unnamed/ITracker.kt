package unnamed

import java.util.LinkedHashMap

/**
 * The analytics reporter behind the tracker feature's TrackManagerImpl.
 */
interface ITracker {
    fun initialize()

    fun setUserId(userId: String?)

    fun trackEvent(dataType: Int, eventId: String, map: LinkedHashMap<String, String>)

    fun onStreamEvent(dataType: Int, eventId: String, map: LinkedHashMap<String, String>)

    fun flush()

    fun clearCachedData()
}
