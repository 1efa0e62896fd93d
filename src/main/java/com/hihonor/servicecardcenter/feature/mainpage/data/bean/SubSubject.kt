package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import unnamed.gt2
import unnamed.it2

/**
 * Every property is nullable, so any key may be missing without breaking construction.
 */
@it2(generateAdapter = true)
data class SubSubject(
    @gt2(name = "contentList") val contentList: List<Content>?,
    @gt2(name = "coverPic") val coverPic: String?,
    @gt2(name = "id") val id: Int?,
    @gt2(name = "serviceList") val serviceList: List<ServiceCard>?,
    @gt2(name = "subjectSubTitle") val subjectSubTitle: String?,
    @gt2(name = "subjectTag") val subjectTag: String?,
    @gt2(name = "subjectTitle") val subjectTitle: String?,
    @gt2(name = "supportAppRecall") val supportAppRecall: Int?
)
