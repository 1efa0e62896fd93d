package unnamed

/** The clock the tracker stamps events with ("t"): wall-clock milliseconds. */
object TrackTime {
    fun current(): Long = System.currentTimeMillis()
}
