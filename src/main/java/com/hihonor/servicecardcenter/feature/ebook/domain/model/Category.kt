/*
 * Describes a category decoded from JSON by a Moshi-generated adapter, with every field optional
 * and defaulting to null. Equality and hashing look only at code, name, type and layout info, so
 * categories differing in resource type, style or sub-category list compare equal. The companion
 * holds style constants and builds and recognises the recent category, marked only by a reserved
 * code.
 */
package com.hihonor.servicecardcenter.feature.ebook.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 分类
 */
@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "categoryCode")
    val categoryCode: String? = null,
    @Json(name = "categoryName")
    val categoryName: String? = null,
    @Json(name = "categoryType")
    val categoryType: String? = null,
    @Json(name = "resourceType")
    val resourceType: String? = null,
    @Json(name = "categoryStyle")
    val categoryStyle: String? = null,
    @Json(name = "category2List")
    val category2List: List<SubCategory>? = null,
    @Json(name = "layoutInfo")
    val layoutInfo: LayoutInfo? = null
) {
    /**
     * 只比较编码、名称、类型和布局信息（布局信息按哈希值比较）
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Category) return false
        if (categoryCode != other.categoryCode) return false
        if (categoryName != other.categoryName) return false
        if (categoryType != other.categoryType) return false
        // Layout info counts as equal whenever the hash codes match; a null side hashes to 0.
        return layoutInfo.hashCode() == other.layoutInfo.hashCode()
    }

    /**
     * Combines the same four fields as equals, so equal categories hash alike; with all four null
     * the result is 0.
     */
    override fun hashCode(): Int {
        var result = categoryCode?.hashCode() ?: 0
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (categoryType?.hashCode() ?: 0)
        result = 31 * result + (layoutInfo?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val CATEGORY_STYLE_NORMAL = "1"
        const val CATEGORY_STYLE_PRENT_CHILD = "2"
        private const val RECENT_CATEGORY_CODE = "-99"
        
        /**
         * 创建最近分类
         */
        fun createRecentCategory(): Category = Category(categoryCode = RECENT_CATEGORY_CODE)
        
        /**
         * 判断是否为最近分类
         */
        fun isRecentCategory(category: Category): Boolean = RECENT_CATEGORY_CODE == category.categoryCode
    }
}
