/*
 * Defines one shelf category as a Room row in table featured_shelf_category, keyed by
 * shelfCategoryCode, and as a Moshi JSON object; only the code is non-null.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Two JSON keys differ from the property names: iconServiceList and listingServiceList fill the
 * two FeaturedService lists. Only the icon list is a var, so it can be replaced after parsing.
 */
@Entity(tableName = "featured_shelf_category")
@JsonClass(generateAdapter = true)
data class ShelfCategory(
    @PrimaryKey
    @Json(name = "shelfCategoryCode") val shelfCategoryCode: String,
    @Json(name = "categoryType") val categoryType: Int?,
    @Json(name = "enableStatus") val enableStatus: String?,
    @Json(name = "iconServiceList") var iconFeaturedServiceList: List<FeaturedService>?,
    @Json(name = "listingServiceList") val listingFeaturedServiceList: List<FeaturedService>?,
    @Json(name = "shelfCategoryDisplayName") val shelfCategoryDisplayName: String?,
    @Json(name = "shelfCategoryName") val shelfCategoryName: String?,
    @Json(name = "shelfCategoryType") val shelfCategoryType: String?,
    @Json(name = "shelfType") val shelfType: String?,
    @Json(name = "weight") val weight: String?
)
