/*
 * Holds one service category as read from JSON, with all four properties defaulting to null, and
 * compares instances by those four values.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 新的服务分类信息
 */
@JsonClass(generateAdapter = true)
data class ServiceNewCategory(
    @field:Json(name = "categoryType") val categoryType: Int? = null,
    @field:Json(name = "type") val type: Int? = null,
    @field:Json(name = "categoryCode") val categoryCode: String? = null,
    @field:Json(name = "categoryName") val categoryName: String? = null
) {
    /**
     * Two instances are equal only if they have the same runtime class and all four properties are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ServiceNewCategory

        if (categoryType != other.categoryType) return false
        if (categoryCode != other.categoryCode) return false
        if (categoryName != other.categoryName) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Returns categoryCode's hash times 31 plus the other three hashes, with each null counting as
     * 0. It uses the same four properties as equals, so equal instances hash equally. Example:
     * with only type = 2 set, the result is 0*31 + 2 = 2.
     */
    override fun hashCode(): Int {
        val result = (categoryCode?.hashCode() ?: 0) * 31
        return result + (type?.hashCode() ?: 0) + (categoryType?.hashCode() ?: 0) + (categoryName?.hashCode() ?: 0)
    }
}
