/*
 * Describes one home-page shelf, stored as a row of the home_shelf_model Room table and read from
 * or written to JSON by HomeShelfModelJsonAdapter. Only the eight properties marked @Json go into
 * JSON. The @Transient properties are left out of JSON, so a parsed model keeps their defaults of
 * 0 or null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every constructor parameter has a default, so the adapter can build a model through the Kotlin
 * default-argument constructor when JSON omits keys. Room generates id because autoGenerate is
 * set, and 0 counts as not yet inserted.
 */
@Entity(tableName = "home_shelf_model")
@JsonClass(generateAdapter = true)
data class HomeShelfModel(
    @PrimaryKey(autoGenerate = true)
    @Json(name = "id")
    var id: Long = 0,

    @Json(name = "pageCode")
    var pageCode: String? = null,

    @Transient
    var preVersionCode: Int = 0,

    @Transient
    var currentVersionCode: Int = 0,

    @Json(name = "originalIdx")
    var originalIdx: Int = 0,

    @Transient
    var displayedIdx: Int = 0,

    @Transient
    var algoId: String? = null,

    @Transient
    var algoTraceId: String? = null,

    @Json(name = "categoryCode")
    var categoryCode: String? = null,

    @Json(name = "resourceType")
    var resourceType: String? = null,

    @Json(name = "layoutType")
    var layoutType: Int? = null,

    @Json(name = "category")
    var category: CategoryBeanObj? = null,

    @Json(name = "serviceList")
    var serviceList: List<UniformModel>? = null,

    @Transient
    var serviceListAfterTransfer: List<CategoryService>? = null,

    @Transient
    var serviceListAfterFilter: List<CategoryService>? = null,

    @Transient
    var adModelsFastApp: List<AdSDKModel>? = null,

    @Transient
    var agAdModelsFastApp: List<AgAdModel>? = null,

    @Transient
    var hosShelfModels: List<HomeHosModel>? = null
)
