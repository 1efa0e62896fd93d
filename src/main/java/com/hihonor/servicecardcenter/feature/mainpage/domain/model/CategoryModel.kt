/*
 * Holds one main-page category with its floor and list position, and acts as an exposure event
 * source. It turns off frequency control and per-item exposure recording, and builds the key-value
 * map for an exposure event from its own fields.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import unnamed.ExposureEventSource

data class CategoryModel(
    val category: CategoryBeanObj?,
    val realFloor: String?,
    val position: Int,
    override var eventId: String? = null,
    val categoryType: String? = null,
) : ExposureEventSource {

    override fun getResourceFreqCtrlList(): List<FrequencyCtrlInfoModel>? {
        return null
    }

    override fun recordExposureEvent() {

    }

    override fun toMap(
        eventType: Int,
        tpId: String,
        tpName: String,
        spId: String,
        spName: String,
        floor: String
    ): LinkedHashMap<String, String> {
        // A null category, type or floor becomes an empty string, so all eight keys are always
        // present in this order. For example, position 3 gives category_index "3".
        return linkedMapOf(
            Pair("tp_id", tpId),
            Pair("tp_name", tpName), Pair("category_name", category?.categoryName ?: ""),
            Pair("type", categoryType ?: ""),
            Pair("category_id", category?.categoryCode ?: ""),
            Pair("floor", realFloor ?: ""),
            Pair("category_index", position.toString()),
            Pair("event_type", eventType.toString()),
        )
    }
}
