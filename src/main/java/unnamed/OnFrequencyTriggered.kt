package unnamed

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj

/**
 * Frequency-control report of a card held back on a home card shelf; the card-shelf counterpart of
 * ServiceIdReportFunction (same event and keys, the service id taken from the card info).
 */
object OnFrequencyTriggered : (OperationResource?, String?, String?, CategoryBeanObj?) -> Unit {
    override fun invoke(op: OperationResource?, id: String?, flag: String?, category: CategoryBeanObj?) {
        op ?: return
        val trackParam = linkedMapOf<String, String>()
        trackParam["area"] = "4"
        trackParam["service_id"] = op.cardInfo?.serviceId ?: ""
        trackParam["algo_id"] = op.businessInfo.algoInfo?.algoId ?: ""
        trackParam["algo_trace_id"] = op.businessInfo.algoInfo?.algoTraceId ?: ""
        trackParam["ctrl_id"] = id ?: ""
        trackParam["ctrl_flag"] = flag ?: ""
        trackParam["category_code"] = category?.categoryCode ?: ""
        trackParam["category_type"] = category?.resourceType ?: ""
        trackParam["source_type"] = op.baseInfo.resourceSource ?: ""
        TrackManagerImpl.instance.trackEvent(0, "880601148", trackParam)
    }
}
