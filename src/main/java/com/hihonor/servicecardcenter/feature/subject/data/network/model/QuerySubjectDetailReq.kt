package com.hihonor.servicecardcenter.feature.subject.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * Leaving out subjectCodeList, in code or in JSON, yields an empty list.
 */
@li3(generateAdapter = true)
data class QuerySubjectDetailReq(
    @field:ji3(name = "subjectCodeList")
    val subjectCodeList: List<String> = emptyList()
)
