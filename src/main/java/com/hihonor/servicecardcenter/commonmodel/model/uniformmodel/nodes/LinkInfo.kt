/*
 * Holds two optional lists of Link entries, which Moshi maps from the JSON keys linkList and
 * materialLinkList.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkInfo(
    @Json(name = "linkList") val linkList: List<Link>?,
    @Json(name = "materialLinkList") val materialLinkList: List<Link>?
)
