package unnamed

/**
 * Marks an activity as a launcher entry that only dispatches its intent.
 */
interface EntryMarker
