package unnamed

/** Told when a NoticeView's state changes. */
fun interface StateChangeCallback {
    fun execute()
}
