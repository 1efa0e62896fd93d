package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import unnamed.gt2
import unnamed.it2

/**
 * Two of the lists are var and can be replaced after parsing; contentList cannot.
 */
@it2(generateAdapter = true)
data class SubjectDetail(
    @gt2(name = "contentList") val contentList: List<Content>?,
    @gt2(name = "serviceCardList") var serviceCardList: List<ServiceCard>?,
    @gt2(name = "subSubjectList") var subSubjectList: List<SubSubject>?
)
