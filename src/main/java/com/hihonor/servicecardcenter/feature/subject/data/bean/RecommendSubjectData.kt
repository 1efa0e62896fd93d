/*
 * JSON payload holding remaining subject ids and recommended subjects; a list absent from the
 * payload stays null.
 */
package com.hihonor.servicecardcenter.feature.subject.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendSubjectData(
    @Json(name = "remainSubjectIdList") val remainSubjectIdList: List<RemainSubjectId>?,
    @Json(name = "recommendSubjectList") val recommendSubjectList: List<RecommendSubject>?
)
