/*
 * Describes a category of featured services. Room stores it in table featured_service_category,
 * keyed on serviceCategoryCode. It is read from JSON, where the service list arrives under the key
 * serviceList.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity(tableName = "featured_service_category")
@JsonClass(generateAdapter = true)
data class ServiceCategory(

    @PrimaryKey
    @Json(name = "serviceCategoryCode")
    val serviceCategoryCode: String,

    @Json(name = "categoryType")
    val categoryType: Int?,

    @Json(name = "serviceCategoryName")
    val serviceCategoryName: String?,

    @Json(name = "serviceCategoryType")
    val serviceCategoryType: String?,

    @Json(name = "serviceList")
    val featuredServiceList: List<FeaturedService>?
)
