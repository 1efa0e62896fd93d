/*
 * JSON form of the link list; a missing linkList key leaves the list null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkListJson(
    @Json(name = "linkList")
    val linkList: List<LinkInfoJson>? = null
)
