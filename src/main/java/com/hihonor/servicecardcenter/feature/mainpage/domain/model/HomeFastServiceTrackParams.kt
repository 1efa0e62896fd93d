/*
 * An immutable set of tracking values read through the TrackingEventData interface. Each override
 * returns its matching constructor field, so callers set only the fields an event needs and the
 * rest stay null or false. Category and subCategory are turned into JSON on every call rather than
 * stored as strings.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory
import com.hihonor.servicecore.utils.toJson

import unnamed.TrackingEventData

data class HomeFastServiceTrackParams(
    val tpId: String,
    val tpName: String,
    val eventType: Int,
    val floor: String? = null,
    val category: Category? = null,
    val subCategory: SubCategory? = null,
    val isRecent: Boolean = false,
    val position: Int? = null,
    val clickArea: String? = null,
    val kingKongId: String? = null,
    val kingKongName: String? = null,
    val serviceType: String? = null,
    val isCustom: Boolean = false
) : TrackingEventData {

    override fun tpId(): String {
        return tpId
    }

    override fun tpName(): String {
        return tpName
    }

    override fun eventType(): Int {
        return eventType
    }

    override fun floor(): String? {
        return floor
    }

    override fun categoryJSON(): String? {
        // A serialization failure is caught and returned as null, the same result as a missing
        // category, so callers cannot tell the two cases apart.
        return try {
            category?.let { it.toJson(Category::class.java) }
        } catch (e: Exception) {
            null
        }
    }

    override fun subCategoryJSON(): String? {
        // Serializes using the object's runtime class. Unlike categoryJSON, it does not catch
        // exceptions, so any error from toJson reaches the caller.
        return subCategory?.let { it.toJson(it::class.java) }
    }

    override fun recent(): Boolean {
        return isRecent
    }

    override fun position(): Int? {
        return position
    }

    override fun clickArea(): String? {
        return clickArea
    }

    /**
     * No constructor field backs this value, so every instance reports a null channel id.
     * extendData works the same way.
     */
    override fun channelId(): String? {
        return null
    }

    override fun kingKongId(): String? {
        return kingKongId
    }

    override fun kingKongName(): String? {
        return kingKongName
    }

    override fun serviceType(): String? {
        return serviceType
    }

    override fun isCustomService(): Boolean {
        return isCustom
    }

    override fun extendData(): LinkedHashMap<String, String>? {
        return null
    }
}
