/*
 * Sets up the analytics instance shared through HaSdkTracker, then replays events that were queued
 * before setup. It builds two configs with the same collect URL and udid. The manager's init flag
 * for the service-center tag decides between refresh and create. App id, OAID and Honor OAID are
 * then applied, the initialized flag is set, and pendingEvents is drained in queue order.
 */
package unnamed

import com.hihonor.hianalytics.process.HiAnalyticsConfig
import com.hihonor.hianalytics.process.HiAnalyticsInstance
import com.hihonor.hianalytics.process.HiAnalyticsManager
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope

internal class HaSdkInitCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val serviceUrl: kotlin.String? = HaSdkTracker.getServiceUrl()
        Logger.d(
            "HaSdkTrackerImpl", "init_sdk_getServiceUrl()  $serviceUrl"
        )
        val builder: HiAnalyticsConfig.Builder = HiAnalyticsConfig.Builder().setCollectURL(serviceUrl)
            .setUdid(RecallUtils.getUdid()).setEnableUUID(true)
        val operConf: HiAnalyticsConfig = builder.build()
        val maintconf: HiAnalyticsConfig = HiAnalyticsConfig.Builder().setCollectURL(serviceUrl)
            .setUdid(RecallUtils.getUdid()).setEnableUUID(true).build()
        // Stays false if getInitFlag throws; the catch then skips the assignment, leaving
        // analyticsInstance as it was.
        var initFlag: Boolean = false
        try {
            initFlag = HiAnalyticsManager.getInitFlag("honor_serviceCenter_tag")
            if (initFlag) {
                HaSdkTracker.analyticsInstance = HiAnalyticsInstance.Builder(
                    AppContext.getContext()
                ).setOperConf(operConf).setMaintConf(maintconf).refresh("honor_serviceCenter_tag")
                Logger.i(
                    "HaSdkTrackerImpl", "initsdk_refresh()"
                )
            } else {
                HaSdkTracker.analyticsInstance = HiAnalyticsInstance.Builder(
                    AppContext.getContext()
                ).setOperConf(operConf).setMaintConf(maintconf).create("honor_serviceCenter_tag")
                Logger.i(
                    "HaSdkTrackerImpl", "initsdk_create()"
                )
            }
        } catch (e: java.lang.Exception) {
            Logger.e(
                "HaSdkTrackerImpl", e.message
            )
        }
        // If create or refresh threw, analyticsInstance can still be null, and each safe call
        // below then does nothing. The fixed id is used only when packageName is null.
        HaSdkTracker.analyticsInstance?.setAppid(AppContext.getContext().packageName ?: "com.example.servicecenter")
        val oaidInfo =
            OaidUtils.getOaidInfoForSync()
        val oaId = oaidInfo.oaid
        HaSdkTracker.analyticsInstance?.setOAID(
            0, oaId
        )
        HaSdkTracker.analyticsInstance?.setOAID(
            1, oaId
        )
        val honorOaIdInfo =
            HonorOaIdUtils.getHonorOaIdInfoForSync()
        val honorOaId = honorOaIdInfo.honorOaId
        HaSdkTracker.analyticsInstance?.setHonorOAID(
            0, honorOaId
        )
        HaSdkTracker.analyticsInstance?.setHonorOAID(
            1, honorOaId
        )
        // This is set even when setup failed, so it does not prove that analyticsInstance is
        // non-null.
        HaSdkTracker.initialized = true

        try {
            // poll removes each event before it is tracked. An exception from one tracker
            // therefore ends the loop and leaves the later events in the queue.
            while (HaSdkTracker.pendingEvents.size > 0) {
                val event: AnalyticsEvent? = HaSdkTracker.pendingEvents.poll()
                event?.tracker?.trackEvent(event.type, event.eventId, event.params)
            }
        } catch (exception: kotlin.Exception) {
            Logger.e(
                "HaSdkTrackerImpl", "HaSdk error message %s", exception.message
            )
        }
    }
}
