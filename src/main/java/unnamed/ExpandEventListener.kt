package unnamed

/** Expand/collapse hooks a caller hands to MonitorView.agencyExposureEventListener; true means the event is consumed. */
interface ExpandEventListener {
    fun expand(): Boolean

    fun collapse(): Boolean
}
