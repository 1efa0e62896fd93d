/*
 * Reports one tracking event describing a single operation resource, and is passed to
 * freqCtrlFilter as its reporting callback. A null resource sends nothing. Any missing id, flag,
 * category field or resource field is sent as an empty string.
 */
package unnamed

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj

internal object ServiceIdReportFunction : (OperationResource?, String?, String?, CategoryBeanObj?) -> Unit {
    override fun invoke(op: OperationResource?, id: String?, flag: String?, category: CategoryBeanObj?) {
        op?.let { operationResource ->
            val sourceType = operationResource.baseInfo.resourceSource
            val trackParam = mutableMapOf<String, String>()
            trackParam["area"] = "4"
            trackParam["service_id"] = operationResource.iconInfo?.serviceId ?: ""
            trackParam["algo_id"] = operationResource.businessInfo.algoInfo?.algoId ?: ""
            trackParam["algo_trace_id"] = operationResource.businessInfo.algoInfo?.algoTraceId ?: ""
            trackParam["ctrl_id"] = id ?: ""
            trackParam["ctrl_flag"] = flag ?: ""
            trackParam["category_code"] = category?.categoryCode ?: ""
            trackParam["category_type"] = category?.resourceType ?: ""
            trackParam["source_type"] = sourceType ?: ""
            // The map is copied into a LinkedHashMap because trackEvent is called with that type.
            TrackManagerImpl.instance.trackEvent(0, "880601148", LinkedHashMap(trackParam))
        }
    }
}
