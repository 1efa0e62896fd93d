/*
 * Wraps the parsed link list; a null or empty list ends in result 20023.
 */
package com.hihonor.servicecore.click.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkInfo(
    @Json(name = "linkList") val linkList: List<Link>?
)
