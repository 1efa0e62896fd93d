package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import unnamed.em2
import unnamed.gm2

/**
 * The key must match the literal "linkList" used by LinkListJsonJsonAdapter.
 */
@gm2(generateAdapter = true)
data class LinkListJson(
    @em2(name = "linkList")
    val linkList: List<LinkInfoJson>? = null
)
