/*
 * A Room row in home_banner_model that Moshi also serializes. An id of 0 lets Room generate the
 * key, and the JSON key spaceCode maps to spaceInfo.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "home_banner_model")
data class HomeBannerLocalModel(
    @PrimaryKey(autoGenerate = true)
    @Json(name = "id")
    var id: Long = 0,
    @Json(name = "spaceCode")
    var spaceInfo: SpaceInfo? = null,
    @Json(name = "resourceList")
    var resourceList: List<String>? = null
)
