/*
 * Network model of a link list, whose linkList defaults to null when absent.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LinkListJson(
    @Json(name = "linkList")
    val linkList: List<LinkInfoJson>? = null
) {

}
