package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.em2
import unnamed.gm2

/**
 * clientIdList defaults to null, so a body without that key still builds a request.
 */
@gm2(generateAdapter = true)
data class QueryServiceListRequest(
    @em2(name = "clientIdList")
    val clientIdList: List<String>? = null,
)
