package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecore.utils.MoshiUtils
import java.util.LinkedHashMap

/**
 * Click tracking of fast services for FastServiceManager: builds the event map from an entity (or a
 * UniformModel given as JSON) and the page's tracking data, and reports it as event 880601114, the
 * event the fast-service pages report service clicks with.
 */
object FastServiceTrackHelper : ParamsBuilder {

    private const val EVENT_ID = "880601114"

    override fun buildParams(fastAppBean: FastServiceEntity, data: TrackingEventData): LinkedHashMap<String, String> {
        val map = baseParams(data)
        map["service_name"] = fastAppBean.serviceName() ?: ""
        map["service_id"] = fastAppBean.serviceId() ?: ""
        map["brand_name"] = fastAppBean.brandName() ?: ""
        return map
    }

    override fun reportParams(params: LinkedHashMap<String, String>) {
        TrackManagerImpl.instance.trackEvent(0, EVENT_ID, params)
    }

    /** logTag is the service as UniformModel JSON; unparsable JSON leaves the service keys empty. */
    override fun buildParamsFor(logTag: String?, data: TrackingEventData): LinkedHashMap<String, String> {
        val map = baseParams(data)
        val model = try {
            logTag?.let { MoshiUtils.fromJson<UniformModel>(it) }
        } catch (e: Exception) {
            null
        }
        map["service_name"] = model?.getServiceName() ?: ""
        map["service_id"] = model?.getServiceId() ?: ""
        map["brand_name"] = model?.iconInfo?.presentInfo?.brandName ?: ""
        map["algo_id"] = model?.businessInfo?.algoInfo?.algoId ?: ""
        map["algo_trace_id"] = model?.businessInfo?.algoInfo?.algoTraceId ?: ""
        return map
    }

    private fun baseParams(data: TrackingEventData): LinkedHashMap<String, String> {
        val category = try {
            data.categoryJSON()?.let { MoshiUtils.fromJson<Category>(it) }
        } catch (e: Exception) {
            null
        }
        val subCategory = try {
            data.subCategoryJSON()?.let { MoshiUtils.fromJson<SubCategory>(it) }
        } catch (e: Exception) {
            null
        }
        val map = linkedMapOf(
            "event_type" to data.eventType().toString(),
            "tp_id" to (data.tpId() ?: ""),
            "tp_name" to (data.tpName() ?: ""),
            "category_name" to (category?.categoryName ?: ""),
            "category_code" to (category?.categoryCode ?: ""),
            "sub_category_id" to (subCategory?.category2Code ?: ""),
            "sub_category_name" to (subCategory?.category2Name ?: ""),
            "service_type" to (data.serviceType() ?: "1")
        )
        data.kingKongId()?.let { map["kingkong_id"] = it }
        data.kingKongName()?.let { map["kingkong_name"] = it }
        data.floor()?.let { map["floor"] = it }
        data.channelId()?.let { map["channel_id"] = it }
        data.clickArea()?.let { map["click_area"] = it }
        data.position()?.let { map["position"] = it.toString() }
        if (data.recent()) map["is_recent"] = "1"
        if (data.isCustomService()) map["is_custom"] = "1"
        data.extendData()?.let { map.putAll(it) }
        return map
    }
}
