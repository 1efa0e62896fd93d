/*
 * Records exposure each time scrolling comes to rest while the helper is visible, after first
 * waiting exposureHelper.timestamp milliseconds.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.SystemUtils2.createDefaultScope

class RecyclerExposureScrollListener(
    private val exposureHelper: RecyclerViewExposureHelper3<*>
): RecyclerView.OnScrollListener()  {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Each idle transition launches its own coroutine in a fresh scope, so several quick stops
        // can record exposure several times.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && exposureHelper.isVisible) {
            createDefaultScope().launch {
                LogUtils.d(exposureHelper.tag + " itemAnimalDuration = " + exposureHelper.timestamp)
                delay(exposureHelper.timestamp)
                exposureHelper.recordExposureData()
            }
        }
    }
}
