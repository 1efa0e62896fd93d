package unnamed

/**
 * A tab page that can take the back key: when [canHandleBack] says so, the launcher calls
 * [onBackPressed], and true means the page handled it.
 */
interface BackPressAwareFragment {
    fun canHandleBack(): Boolean

    fun onBackPressed(): Boolean
}
