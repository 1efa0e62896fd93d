package com.hihonor.servicecardcenter.feature.subject.data.network.model

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import unnamed.ji3
import unnamed.li3

/**
 * recommendSubjectList is nullable and has no default, so callers must handle null.
 */
@li3(generateAdapter = true)
data class SubjectDetailQueryResp(
    @field:ji3(name = "recommendSubjectList")
    val recommendSubjectList: List<RecommendSubject>?
)
