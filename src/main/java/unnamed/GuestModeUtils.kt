package unnamed

/**
 * The e-book shelf page's note of whether the network is usable, as its network observer last
 * reported it (EBookShelfNetworkObserver sets it when the network comes back).
 */
class GuestModeUtils {
    var isNetworkAvailable: Boolean = false
        private set

    fun updateNetworkState(available: Boolean) {
        isNetworkAvailable = available
    }
}
