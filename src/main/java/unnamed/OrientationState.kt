package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The screen orientation the launcher last saw (Configuration.ORIENTATION_*), for pages that
 * follow it.
 */
object OrientationState {
    @JvmStatic
    val orientation = MutableLiveData<Int>()
}
