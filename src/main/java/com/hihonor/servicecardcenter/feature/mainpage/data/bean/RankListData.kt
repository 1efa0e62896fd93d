package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If the "rankList" key is missing, rankList is left null rather than set to an empty list.
 */
@JsonClass(generateAdapter = true)
data class RankListData(
    @field:Json(name = "rankList") val rankList: List<Rank>?
)
