package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Tells the e-book shelf page that its reading records changed outside it: a false value makes
 * the page reload them on its next resume (ShelfVisibilityObserver).
 */
object ExternalRefreshBus {
    val refreshLiveData = MutableLiveData<Boolean>()
}
