/*
 * A holder of nullable strings for categoryCode, categoryName and tenantCode. As a data class, it
 * compares and copies by these three values.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CategoryInfoJson(@Json(name = "categoryCode") val categoryCode: String?, @Json(name = "categoryName") val categoryName: String?, @Json(name = "tenantCode") val tenantCode: String?)
