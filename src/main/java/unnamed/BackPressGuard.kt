package unnamed

/** Cleared while the swipe-up screen plays its back-press fade, so further presses are ignored. */
object BackPressGuard {
    @JvmField var canGoBack = true
}
