/*
 * Wraps the list of Link entries carried under the linkList key.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkInfo(
    @Json(name = "linkList")
    val linkList: List<Link>?
)
