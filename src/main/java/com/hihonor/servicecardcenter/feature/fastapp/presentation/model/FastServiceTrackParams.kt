/*
 * Carries the values of one fast-service tracking event and exposes them through the
 * TrackingEventData accessors, most of which return the constructor property of the same name.
 * Only channelId and extendData have no backing property and return null. The two category objects
 * are returned as JSON strings, not as objects.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.model

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory
import com.hihonor.servicecore.utils.toJson
import unnamed.TrackingEventData

/**
 * Only tpId, tpName and eventType must be given; every other property defaults to null or false.
 */
data class FastServiceTrackParams(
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

    override fun channelId(): String? {
        return null
    }

    override fun floor(): String? {
        return floor
    }

    // 获取二级分类的标识符， 没有二级分类获取一级分类标识
    fun getCategoryCode(): String {
        // If subCategory is null or its category2Code is null, the first-level code is used; if
        // category or its code is also null, the result is an empty string rather than null.
        return subCategory?.category2Code ?: category?.categoryCode.orEmpty()
    }

    override fun eventType(): Int {
        return eventType
    }

    override fun categoryJSON(): String? {
        return try {
            // Serializes against the declared Category class; any exception during conversion
            // makes this return null instead of propagating.
            category?.let { it.toJson(Category::class.java) }
        } catch (e: Exception) {
            null
        }
    }

    override fun subCategoryJSON(): String? {
        // Serializes using the runtime class of the value, which may be a subclass of SubCategory.
        return subCategory?.let { it.toJson(it::class.java) }
    }

    override fun recent(): Boolean {
        return isRecent
    }

    override fun extendData(): LinkedHashMap<String, String>? {
        return null
    }

    override fun position(): Int? {
        return position
    }

    override fun clickArea(): String? {
        return clickArea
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
}
