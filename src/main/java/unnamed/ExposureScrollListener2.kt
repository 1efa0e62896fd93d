/*
 * Runs exposure recording whenever a RecyclerView comes to rest. On each change to the idle scroll
 * state, and only while the helper is enabled, it starts a main-dispatcher coroutine that logs
 * with the helper's prefix and then asks the helper to record exposure data.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExposureScrollListener2(
    private val helper: RecyclerViewExposureHelper2<*>
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE && helper.enabled) {
            // Each idle event creates a new MainScope, so the recording is dispatched to the main
            // thread and runs after this callback returns.
            MainScope().launch {
                val prefix = helper.logPrefix
                val log = "$prefix itemAnimalDuration = 0"
                LogUtils.d("log_express->$log")

                delay(0)

                helper.recordExposureData()
            }
        }
    }
}
