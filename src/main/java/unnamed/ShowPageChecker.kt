package unnamed

/**
 * Marks the main screen: a warm start is timed from creating an [EntryMarker] activity to
 * resuming one of these.
 */
interface ShowPageChecker {
    /** Whether the main page has been shown (the warm start ends there). */
    fun isShowPage(): Boolean
}
