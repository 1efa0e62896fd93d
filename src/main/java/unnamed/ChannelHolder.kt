package unnamed

/**
 * The channel the launcher was opened from (the activity's "channel" extra); empty when none.
 */
object ChannelHolder {
    @Volatile
    @JvmStatic
    var channel: String = ""
}
