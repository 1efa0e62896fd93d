package unnamed

/**
 * The tracker the tracker feature reports through (set when its TrackManagerImpl is created).
 */
object TrackerHolder {
    @JvmStatic
    var tracker: ITracker? = null
}
