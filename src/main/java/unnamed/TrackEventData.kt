package unnamed

import java.util.LinkedHashMap

/**
 * One analytics event handed to TrackManagerImpl.trackWithCallbacks: its id, its parameters and
 * its type (0 exposure, the default; 1 click).
 */
data class TrackEventData @JvmOverloads constructor(
    val eventId: String,
    val eventDatas: LinkedHashMap<String, String>,
    val eventType: Int = 0,
)
