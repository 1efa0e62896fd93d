package com.hihonor.servicecardcenter.feature.subject.data.bean

import unnamed.ji3
import unnamed.li3

/**
 * serviceCardList and subSubjectList are var and can be replaced after parsing; contentList
 * cannot.
 */
@li3(generateAdapter = true)
data class SubjectDetail(
    @ji3(name = "contentList") val contentList: List<Content?>?,
    @ji3(name = "serviceCardList") var serviceCardList: List<ServiceCard>?,
    @ji3(name = "subSubjectList") var subSubjectList: List<SubSubject?>?
)
