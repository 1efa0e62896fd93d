/*
 * Reporting stamps the event with the current time and stores it through a lazily created
 * repository on a background coroutine. When the network is connected, a second, independent
 * coroutine runs retryEventsCoroutine, with no ordering between the two launches.
 */
package unnamed

import com.hihonor.servicecardcenter.eventreport.domain.model.EventReportInfo
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object EventReportManager {
    /**
     * 上报事件
     *
     * @param eventInfo 事件信息
     */
    fun eventReport(eventInfo: EventReportInfo) {
        CoroutineScope(Dispatchers.Default).launch {
            eventInfo.timeStamp = System.currentTimeMillis()
            Logger.d("YYB_EventReportManager", "event: ${eventInfo.timeStamp}")
            Logger.d("YYB_EventReportManager", "eventInfo: %s", eventInfo)
            reporter.insertEventReport(eventInfo, false)
        }
        if (NetworkUtils.isNetworkConnected(AppContext.getContext())) {
            CoroutineScope(Dispatchers.Default).launch {
                retryEventsCoroutine()
            }
        }
    }

    private val reporterLazy: Lazy<EventReportDao> = lazy { EventReportRepositoryImpl() }
    val reporter by reporterLazy

    /**
     * True only for a non-null string that starts with "yyb" in any letter case, so "YYB_a" gives
     * true and null gives false.
     */
    fun String?.containsYyb(): Boolean {
        return this != null && this.startsWith("yyb", ignoreCase = true)
    }
}
