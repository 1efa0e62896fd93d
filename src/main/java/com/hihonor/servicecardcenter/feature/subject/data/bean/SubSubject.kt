package com.hihonor.servicecardcenter.feature.subject.data.bean

import unnamed.ji3
import unnamed.li3

/**
 * Every property is nullable, so a payload missing any of these names still yields an instance
 * with that field left null.
 */
@li3(generateAdapter = true)
data class SubSubject(
    @ji3(name = "contentList") val contentList: List<Content?>?,
    @ji3(name = "coverPic") val coverPic: String?,
    @ji3(name = "id") val id: Int?,
    @ji3(name = "serviceList") val serviceList: List<ServiceCard?>?,
    @ji3(name = "subjectSubTitle") val subjectSubTitle: String?,
    @ji3(name = "subjectTag") val subjectTag: String?,
    @ji3(name = "subjectTitle") val subjectTitle: String?,
    @ji3(name = "supportAppRecall") val supportAppRecall: Int?
)
