/*
 * Builds and sends one click or exposure event report. It reads the recommend switch, packs the
 * event fields, gathers device info on the AppConstants.handler dispatcher, and passes both to the
 * event report manager.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.eventreport.domain.model.DeviceInfo
import com.hihonor.servicecardcenter.eventreport.domain.model.EventInfo
import com.hihonor.servicecardcenter.eventreport.domain.model.EventReportInfo
import com.hihonor.servicecardcenter.eventreport.domain.model.ParamInfo
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.withContext

suspend fun WxGameReportUtils.reportToWxService(
        isClick: Boolean, time: Long, serviceId: String,
        rankingNumber: Pair<Int?, Int?>, cardType: Int?, categoryInfo: String?,  context: Context
    ) {
        // Stays false when no switch config has loaded yet. It becomes true only when the key's
        // value is exactly "on".
        var recommendSwitchState = false
        RecommendSwitchManager.instance.switchState.value?.let { configValue ->
            recommendSwitchState = "on" == configValue["service_center_recommend"]
        }
        // The pair's first value is the category position and its second the position within the
        // category; either may be null. A null categoryInfo is sent as an empty string.
        val eventInfo = EventInfo(
            eventType = if (isClick) "click" else "exposure",
            time = time,
            serviceId = serviceId,
            posCategory = rankingNumber.first,
            posInCategory = rankingNumber.second,
            exposureType = cardType,
            categoryCode = categoryInfo.orEmpty()
        )
        // The device job runs on a separate context. Its result's fields are then copied into the
        // report's DeviceInfo type, with deviceMode mapped to deviceModel.
        val deviceInfo = withContext(AppConstants.handler) {
            DeviceInfoJob.deviceInfoJob(
                isRecommendSwitchOn = recommendSwitchState,
                context = context
            )
        }.let {
            DeviceInfo(
                wxApiVersion = it.wxApiVersion,
                wxOpenSdkVersion = it.wxOpenSdkVersion,
                androidVersion = it.androidVersion,
                oaid = it.oaid,
                honorOaid = it.honorOaid,
                deviceModel = it.deviceMode
            )
        }
        // The report always carries a list holding this one event, and the loop below only logs
        // it.
        val eventList = listOf(eventInfo)
        val paramInfo = ParamInfo(eventList)
        eventList.forEach { event ->
            Logger.d("WxGameReportUtils",
                "report event> posCategory:${event.posCategory} " +
                    "posInCategory:${event.posInCategory} exposureType:${event.exposureType} " +
                    "eventType:${event.eventType} categoryCode:${event.categoryCode}"
            )
        }
        EventReportManager.reportEvent(EventReportInfo(deviceInfo, paramInfo))

    }
