/*
 * Wraps the category list under the serviceCategoryList key; its generated adapter treats the list
 * as required.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ServiceCategoryListJson(
    @field:Json(name = "serviceCategoryList")
    val serviceCategoryList: List<ServiceCategoryJson>
)
