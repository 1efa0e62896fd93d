package unnamed

/**
 * Reports a card event through the app tracker; null parameter values are sent as "".
 */
object CardTrackPointUtils {
    fun trackEvent(type: Int, eventId: String, params: Map<String, String?>) {
        val map = LinkedHashMap<String, String>()
        params.forEach { (key, value) -> map[key] = value ?: "" }
        TrackManagerImpl.INSTANCE.trackEvent(type, eventId, map)
    }
}
