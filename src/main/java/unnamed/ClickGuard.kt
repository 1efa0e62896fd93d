package unnamed

/** Lets the recommendation agreement page open once: the manager clears [isCanClick] when it opens it. */
object ClickGuard {
    @JvmStatic
    var isCanClick: Boolean = true
}
