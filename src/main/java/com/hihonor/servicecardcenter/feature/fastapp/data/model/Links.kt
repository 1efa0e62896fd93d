/*
 * Describes one link as a numeric link type plus up to four nested parameter objects, one per kind
 * of target, each nullable.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Links(

	@field:Json(name = "h5Param") val h5Param: H5Param?,

	@field:Json(name = "linkType") val linkType: Int?,

	@field:Json(name = "nativeParam") val nativeParam: NativeParam?,

	@field:Json(name = "quickAppParam") val quickAppParam: QuickAppParam?,

	@field:Json(name = "sdkParam") val sdkParam: SdkParam?
)
