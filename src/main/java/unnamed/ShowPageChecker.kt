package unnamed

/**
 * Marks the main screen: a warm start is timed from creating an [EntryMarker] activity to
 * resuming one of these.
 */
interface ShowPageChecker
