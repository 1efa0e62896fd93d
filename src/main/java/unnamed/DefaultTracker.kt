package unnamed

import com.hihonor.hianalytics.process.HiAnalyticsInstance
import com.hihonor.servicecore.utils.LogUtils
import java.util.LinkedHashMap

/**
 * Hands tracking events to the analytics SDK (one instance, created by [initialize]; events
 * tracked before that are dropped). Stream events are reported at once; the others wait for
 * [flush].
 */
object DefaultTracker : ITracker {
    private var instance: HiAnalyticsInstance? = null
    var userId: String? = null
        private set

    override fun initialize() {
        if (instance == null) {
            instance = HiAnalyticsInstance.Builder(AppContext.getContext()).create("servicecenter")
        }
    }

    override fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun trackEvent(dataType: Int, eventId: String, map: LinkedHashMap<String, String>) {
        val ha = instance
        if (ha == null) {
            LogUtils.w("trackEvent before initialize: $eventId")
            return
        }
        ha.onEvent(dataType, eventId, map)
    }

    override fun onStreamEvent(dataType: Int, eventId: String, map: LinkedHashMap<String, String>) {
        val ha = instance
        if (ha == null) {
            LogUtils.w("onStreamEvent before initialize: $eventId")
            return
        }
        ha.onEvent(dataType, eventId, map)
        ha.onReportNew(dataType)
    }

    override fun flush() {
        instance?.onReportNew(0)
        instance?.onReportNew(1)
    }

    override fun clearCachedData() {
        userId = null
    }
}
