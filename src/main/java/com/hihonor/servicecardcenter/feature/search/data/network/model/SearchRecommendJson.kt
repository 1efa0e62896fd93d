package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.em2
import unnamed.gm2

/**
 * id and name are non-null with no default, so both must be present. The rest default to null.
 */
@gm2(generateAdapter = true)
data class SearchRecommendJson(
    @em2(name = "id") val id: String,
    @em2(name = "name") val name: String,
    @em2(name = "packageName") val packageName: String? = null,
    @em2(name = "recallType") val recallType: Int? = null,
    @em2(name = "recallAppInfo") val recallAppInfo: SearchRecallAppInfo? = null
)
