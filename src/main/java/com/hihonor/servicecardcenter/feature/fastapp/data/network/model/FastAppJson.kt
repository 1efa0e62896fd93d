/*
 * Holds one fast-app entry decoded from a JSON object, where every field except serviceId may be
 * null and the skipUrls key fills actionlist. categoryId sits outside the constructor, so it
 * starts empty and is set after decoding.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FastAppJson(
    @Json(name = "serviceId")
    val serviceId: String,
    @Json(name = "picIconSmallUrl")
    val picIconSmallUrl: String?,
    @Json(name = "cornerMarkUrl")
    val cornerMarkUrl: String?,
    @Json(name = "serviceName")
    val serviceName: String?,
    @Json(name = "algoTraceId")
    val algoTraceId: String?,
    @Json(name = "algoId")
    val algoId: String?,
    @Json(name = "brief")
    val brief: String?,
    @Json(name = "adaptUserType")
    val adaptUserType: String?,
    @Json(name = "pState")
    val pState: String?,
    @Json(name = "brandName")
    val brandName: String?,
    @Json(name = "skipUrls")
    val actionlist: List<FastAppActionJson>?) {
    /**
     * Mutable so a category can be stamped onto an entry after construction; the adapter and
     * initCategory both write it this way.
     */
    var categoryId: String = ""
}
