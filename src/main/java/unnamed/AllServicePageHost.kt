package unnamed

/**
 * The all-service page as its list adapter and view model see it: loads on near the list's end,
 * retries a failed page and restores the scroll position.
 */
interface AllServicePageHost {
    fun onScrollDisabled()

    fun onRetryLoad()

    fun scrollToSavedPosition()

    fun onScrollIdle(state: Int)
}
