/*
 * Response body holding a nullable list of recommended subjects; it has no default, so an omitted
 * key yields null.
 */
package com.hihonor.servicecardcenter.feature.subject.data.network.model

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubjectDetailQueryResp(
    @field:Json(name = "recommendSubjectList")
    val recommendSubjectList: List<RecommendSubject>?
)
