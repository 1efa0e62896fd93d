package unnamed

/**
 * Mini-game exposure events are only sent with the track data the mini-game platform handed out.
 */
object MiniGameTrackChecker {
    fun isValidTrackData(trackData: String?): Boolean = !trackData.isNullOrBlank()
}
