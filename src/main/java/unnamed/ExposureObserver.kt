package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.hihonor.servicecore.utils.LogUtils

/**
 * Follows the subject detail page's lifecycle for its exposure reporting.
 */
class ExposureObserver(private val owner: LifecycleOwner) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        LogUtils.d("exposure observer destroyed")
    }
}
