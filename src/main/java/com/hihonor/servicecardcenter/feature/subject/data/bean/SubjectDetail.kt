/*
 * Value holding a subject's contents, service cards and nested SubSubject entries; serviceCardList
 * and subSubjectList are var, so they can be reassigned after parsing.
 */
package com.hihonor.servicecardcenter.feature.subject.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubjectDetail(
    @Json(name = "contentList") val contentList: List<Content?>?,
    @Json(name = "serviceCardList") var serviceCardList: List<ServiceCard>?,
    @Json(name = "subSubjectList") var subSubjectList: List<SubSubject?>?
)
