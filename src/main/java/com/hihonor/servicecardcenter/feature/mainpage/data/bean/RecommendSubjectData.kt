package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property remainSubjectIdList 剩余的推荐专题id列表
 * @property recommendSubjectList 推荐专题
 */
@JsonClass(generateAdapter = true)
data class RecommendSubjectData(
    @Json(name = "remainSubjectIdList") val remainSubjectIdList: List<RemainSubjectId>?,
    @Json(name = "recommendSubjectList") val recommendSubjectList: List<RecommendSubject>?
)
