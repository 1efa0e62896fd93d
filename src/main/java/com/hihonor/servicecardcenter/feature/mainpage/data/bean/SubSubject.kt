/*
 * Describes one sub-subject: cover, titles, tag, id, contents and service cards, all nullable, so
 * absent JSON keys simply stay null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds SubSubjectJsonAdapter by this class's name and uses it for this type.
 */
@JsonClass(generateAdapter = true)
data class SubSubject(
    @Json(name = "contentList") val contentList: List<Content>?,
    @Json(name = "coverPic") val coverPic: String?,
    @Json(name = "id") val id: Int?,
    @Json(name = "serviceList") val serviceList: List<ServiceCard>?,
    @Json(name = "subjectSubTitle") val subjectSubTitle: String?,
    @Json(name = "subjectTag") val subjectTag: String?,
    @Json(name = "subjectTitle") val subjectTitle: String?,
    @Json(name = "supportAppRecall") val supportAppRecall: Int?
)
