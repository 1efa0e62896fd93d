package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * No parameter has a default, so any key absent from the JSON becomes null in the resulting Link.
 */
@JsonAdapterMarker(generateAdapter = true)
data class Link(
    @field:JsonField(name = "h5Param") val h5Param: H5Param?,
    @field:JsonField(name = "linkType") val linkType: Int?,
    @field:JsonField(name = "nativeParam") val nativeParam: NativeParam?,
    @field:JsonField(name = "quickAppParam") val quickAppParam: QuickAppParam?,
    @field:JsonField(name = "sdkParam") val sdkParam: SdkParam?,
    @field:JsonField(name = "linkGroupCode") val linkGroupCode: String?
)
