package unnamed

/**
 * Click handler of the host express action bar (view_custom_action_bar): one tap on the bar.
 */
interface BarClickHandler {
    fun onClick()
}
