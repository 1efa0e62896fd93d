package unnamed

/** A loading callback a category page holds and releases on each list state change. */
fun interface CallbackHolder {
    fun release()
}
