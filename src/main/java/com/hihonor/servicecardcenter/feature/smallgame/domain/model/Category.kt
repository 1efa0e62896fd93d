/*
 * Holds one category record mapped to and from JSON by Moshi. Every field is nullable, and only
 * layoutInfo has a default of null. Equality and hashing are written by hand, and they must agree
 * on which fields they use.
 */
package com.hihonor.servicecardcenter.feature.smallgame.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
    @field:Json(name = "categoryCode") val categoryCode: String?,
    @field:Json(name = "categoryName") val categoryName: String?,
    @field:Json(name = "categoryType") val categoryType: String?,
    @field:Json(name = "resourceType") val resourceType: String?,
    @field:Json(name = "layoutInfo") val layoutInfo: LayoutInfo? = null
) {
    // resourceType takes no part in equality; layoutInfo is compared by its hash code only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Category) return false
        if (categoryCode != other.categoryCode) return false
        if (categoryName != other.categoryName) return false
        if (categoryType != other.categoryType) return false
        return (layoutInfo?.hashCode() ?: 0) == (other.layoutInfo?.hashCode() ?: 0)
    }

    /**
     * Mixes the same four values that equals compares, in the same order, so equal categories
     * always hash alike. Adding resourceType here alone would break that rule.
     */
    override fun hashCode(): Int {
        // For a category whose fields are all null, each step multiplies 0 by 31 and adds 0, so
        // the result is 0.
        var result = categoryCode?.hashCode() ?: 0
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (categoryType?.hashCode() ?: 0)
        result = 31 * result + (layoutInfo?.hashCode() ?: 0)
        return result
    }
}
