/*
 * Retries stored event reports. Events whose age falls outside a two-hour window are deleted, and
 * the rest are inserted again through the reporter. Any exception in these steps is logged and not
 * rethrown.
 */
package unnamed

import com.hihonor.servicecardcenter.eventreport.domain.model.EventReportInfo
import com.hihonor.servicecore.utils.Logger

suspend fun retryEventsCoroutine() {
    try {
        val events = EventReportManager.reporter.getEventReports().toMutableList()
        val expiredEvents = ArrayList<EventReportInfo>()
        for (event in events) {
            // Example: a stamp three hours old gives t = 10,800,000 ms, which is above the
            // 7,200,000 ms limit, so the event expires.
            val t = System.currentTimeMillis() - (event.timeStamp ?: System.currentTimeMillis())
            // The valid window runs from 0 to 7,200,000 ms inclusive, and a negative age means the
            // stamp lies in the future.
            val invalidEvent = !(t <= 60 * 2 * 60 * 1000L && t >= 0)
            if (invalidEvent) {
                expiredEvents.add(event)
            }
        }
        Logger.d(
            "YYB_EventReportManager",
            "retryEvents size ${events.size}, expired: ${expiredEvents.size}"
        )
        EventReportManager.reporter.deleteEventReports(expiredEvents)
        // After this removal, only events inside the window are reinserted.
        events.removeAll(expiredEvents)
        for (event in events) {
            EventReportManager.reporter.insertEventReport(event, true)
        }
    } catch (e: Exception) {
        Logger.e(
            "YYB_EventReportManager",
            "retryEvents error: $e"
        )
    }
}
