/*
 * Holds one link target as a linkType code plus optional parameter objects for H5, native,
 * quick-app and SDK launches, each read from the JSON key of the same name.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.NativeParam
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.QuickAppParam
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.SdkParam
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so any key may be absent or null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class Link(
    @Json(name = "h5Param")
    val h5Param: H5Param?,
    @Json(name = "linkType")
    val linkType: Int?,
    @Json(name = "nativeParam")
    val nativeParam: NativeParam?,
    @Json(name = "quickAppParam")
    val quickAppParam: QuickAppParam?,
    @Json(name = "sdkParam")
    val sdkParam: SdkParam?
)
