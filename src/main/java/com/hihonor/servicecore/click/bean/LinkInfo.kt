package com.hihonor.servicecore.click.bean

import unnamed.Json
import unnamed.JsonClass

/**
 * List order is the order BoothClickManager tries links. A null or empty list gives 20023.
 */
@JsonClass(generateAdapter = true)
data class LinkInfo(
    @Json(name = "linkList") val linkList: List<Link>?
)
