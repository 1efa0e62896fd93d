package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Height in px of the launcher's bottom navigation bar, posted by its height listener; tab pages
 * pad their content by it.
 */
object BottomViewHeightProvider {
    val bottomViewHeightLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
}
