package unnamed

/** A swipe-up screen page that may take the back key itself and plays its own exit animation. */
interface BackPressFragment {
    fun handleBackPressed(): Boolean

    fun backPressedAnim() {}
}
