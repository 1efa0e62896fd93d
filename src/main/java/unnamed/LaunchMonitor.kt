package unnamed

import android.os.Handler
import android.os.Looper
import com.hihonor.servicecore.utils.Logger

/**
 * Watches a launcher start: [startTimeout] arms a check that, when the time is up, logs whether
 * the main page has been shown by then (a start that took too long). Arming again restarts it.
 */
class LaunchMonitor {
    private val handler = Handler(Looper.getMainLooper())
    private var startTime = 0L

    private val timeoutCheck = Runnable {
        val cost = System.currentTimeMillis() - startTime
        if (StateFormatter.hasShownMainPage) {
            Logger.i(TAG, "launch check after ${cost}ms: main page shown")
        } else {
            Logger.w(TAG, "launch timeout after ${cost}ms: main page not shown")
        }
    }

    fun startTimeout(timeoutMs: Long) {
        handler.removeCallbacks(timeoutCheck)
        startTime = System.currentTimeMillis()
        handler.postDelayed(timeoutCheck, timeoutMs)
    }

    private companion object {
        const val TAG = "LaunchMonitor"
    }
}
