/*
 * Wraps a UniformModel and an optional OperationResource with mutable placement fields (category,
 * position, display and real index, layout id) that bindProperties overwrites together. It
 * supplies frequency-control info from the resource and builds an ordered event parameter map.
 * Equality and hashing use only the descriptive and placement fields, never uniformModel or
 * resource.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import unnamed.ExposureEventSource

data class FastServiceModel(
    val uniformModel: UniformModel,
    val resource: OperationResource?,
    val brandNameAndDesc: String?,
    var category: CategoryBeanObj?,
    var position: Int,
    var displayIndex: Int,
    var realIndex: Int,
    var layoutId: String?,
    override var eventId: String? = null,
    var version: Int = 0
) : CategoryService(), ExposureEventSource {

    override fun recordExposureEvent() {
    }

    override fun getResourceFreqCtrlList(): List<FrequencyCtrlInfoModel>? {
        // Null when resource or its launchInfo is null; otherwise the launch info's frequency
        // control list is returned as is.
        return resource?.launchInfo?.frequencyCtrlInfoList
    }

    /**
     * Sets all five placement fields in one call. equals and hashCode read these fields, so an
     * instance's hash changes after it is rebound.
     */
    fun bindProperties(
        category: CategoryBeanObj?,
        position: Int,
        displayIndex: Int,
        realIndex: Int,
        layoutId: String?
    ) {
        this.category = category
        this.position = position
        this.displayIndex = displayIndex
        this.realIndex = realIndex
        this.layoutId = layoutId
    }

    /**
     * 转成键值对集合
     */
    override fun toMap(
        eventType: Int,
        tpId: String,
        tpName: String,
        spId: String,
        spName: String,
        floor: String
    ): LinkedHashMap<String, String> {
        // LinkedHashMap keeps keys in insertion order: floor, tp_id, tp_name, event_type.
        val params = LinkedHashMap<String, String>()
        params["floor"] = "25"
        params["tp_id"] = tpId
        params["tp_name"] = tpName
        params["event_type"] = eventType.toString()
        return params
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals a
        // FastServiceModel.
        if (javaClass != other?.javaClass) return false

        other as FastServiceModel

        if (brandNameAndDesc != other.brandNameAndDesc) return false
        // Categories are compared by categoryCode only. Two null categories match, and so do two
        // categories whose codes are both null.
        if (category?.categoryCode != other.category?.categoryCode) return false
        if (position != other.position) return false
        if (displayIndex != other.displayIndex) return false
        if (realIndex != other.realIndex) return false
        if (layoutId != other.layoutId) return false
        if (eventId != other.eventId) return false
        return version == other.version
    }

    override fun hashCode(): Int {
        var result = brandNameAndDesc?.hashCode() ?: 0
        result = 31 * result + (category?.categoryCode?.hashCode() ?: 0)
        result = 31 * result + position
        result = 31 * result + displayIndex
        result = 31 * result + realIndex
        result = 31 * result + (layoutId?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + version
        return result
    }
}
