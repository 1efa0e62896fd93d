/*
 * AgAdModel pairs an OperationResource with its placement on a category page and the state of an
 * app download, and serves as both a category entry and a source of exposure events. Callers set
 * placement through bindProperties after construction. Later, toMap turns event details into an
 * ordered string map. Equality and hashing cover every constructor property, including the two
 * AtomicBoolean flags shared across threads.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import unnamed.ExposureEventSource
import com.squareup.moshi.JsonClass

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Moshi generates a JSON adapter for this class from the primary constructor parameters, so
 * defaults apply to fields missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class AgAdModel(
    val resource: OperationResource,
    var spaceInfo: SpaceInfo? = null,
    var category: CategoryBeanObj? = null,
    var position: Int = 0,
    var displayIndex: Int = 0,  //显示位置
    var realIndex: Int = 0,     //真实位置
    var layoutId: String = "",  //版位ID
    var agState: String = "1",

    var appStatusType: Int = 0,
    var status: Int = 0,
    var progress: Int = 0,
    var requestId: String? = null,
    var packageName: String? = null,
    var appName: String? = null,
    val needDoReadyExposure: AtomicBoolean = AtomicBoolean(false),
    val needDoFailedExposure: AtomicBoolean = AtomicBoolean(false),
    override var eventId: String? = ""
) : CategoryService(), ExposureEventSource {

    /**
     * Overwrites the five placement fields in place. These fields feed equals and hashCode, so
     * calling this on an instance already stored in a hash-based set or map changes its hash under
     * that collection.
     */
    fun bindProperties(
        category: CategoryBeanObj?,
        position: Int,
        displayIndex: Int,
        realIndex: Int,
        layoutId: String
    ) {
        this.category = category
        this.position = position
        this.displayIndex = displayIndex
        this.realIndex = realIndex
        this.layoutId = layoutId
    }

    override fun recordExposureEvent() {
    }

    /**
     * Reports no frequency-control entries for this item.
     */
    override fun getResourceFreqCtrlList(): List<FrequencyCtrlInfoModel>? = null

    override fun toMap(
        eventType: Int,
        tpId: String,
        tpName: String,
        spId: String,
        spName: String,
        floor: String
    ): LinkedHashMap<String, String> {
        // A linked map keeps insertion order, so entries come out as floor, tp_id, tp_name,
        // event_type.
        val map: LinkedHashMap<String, String> = linkedMapOf()
        map["floor"] = "25"
        map["tp_id"] = tpId
        map["tp_name"] = tpName
        // For example, an eventType of 1 is stored as the string "1".
        map["event_type"] = eventType.toString()
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgAdModel) return false

        if (resource != other.resource) return false
        if (spaceInfo != other.spaceInfo) return false
        if (category != other.category) return false
        if (position != other.position) return false
        if (displayIndex != other.displayIndex) return false
        if (realIndex != other.realIndex) return false
        if (layoutId != other.layoutId) return false
        if (agState != other.agState) return false
        if (appStatusType != other.appStatusType) return false
        if (status != other.status) return false
        if (progress != other.progress) return false
        if (requestId != other.requestId) return false
        if (packageName != other.packageName) return false
        if (appName != other.appName) return false
        // AtomicBoolean does not override equals, so this compares instances. Two models built
        // separately with equal flag values are unequal, while a copy() that shares the same flag
        // objects still matches.
        if (needDoReadyExposure != other.needDoReadyExposure) return false
        if (needDoFailedExposure != other.needDoFailedExposure) return false
        if (eventId != other.eventId) return false
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold over the same fields equals checks, so equal models hash
        // alike. Null nullable fields contribute 0.
        var result = resource.hashCode()
        result = 31 * result + (spaceInfo?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + position
        result = 31 * result + displayIndex
        result = 31 * result + realIndex
        result = 31 * result + layoutId.hashCode()
        result = 31 * result + agState.hashCode()
        result = 31 * result + appStatusType
        result = 31 * result + status
        result = 31 * result + progress
        result = 31 * result + (requestId?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        result = 31 * result + (appName?.hashCode() ?: 0)
        result = 31 * result + needDoReadyExposure.hashCode()
        result = 31 * result + needDoFailedExposure.hashCode()
        result = 31 * result + (eventId?.hashCode() ?: 0)
        return result
    }
}
