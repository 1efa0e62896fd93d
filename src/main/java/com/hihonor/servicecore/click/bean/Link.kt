package com.hihonor.servicecore.click.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable. A null linkType makes BoothClickManager skip the link with 20017.
 */
@JsonClass(generateAdapter = true)
data class Link(
    @Json(name = "h5Param") val h5Param: H5Param?,
    /**
     * Selects the handler used for this link; 1 to 4 are handled.
     */
    @Json(name = "linkType") val linkType: Int?,
    @Json(name = "nativeParam") val nativeParam: NativeParam?,
    @Json(name = "quickAppParam") val quickAppParam: QuickAppParam?,
    @Json(name = "sdkParam") val sdkParam: SdkParam?
)
