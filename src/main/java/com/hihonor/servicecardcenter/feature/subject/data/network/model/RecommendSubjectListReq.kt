package com.hihonor.servicecardcenter.feature.subject.data.network.model

import com.hihonor.servicecardcenter.feature.subject.data.bean.RemainSubjectId
import unnamed.ji3
import unnamed.li3

/**
 * cityCode and pageSize have no default, while subjectIdList defaults to empty and subjectTypeList
 * to 1, 2, 3, 4.
 */
@li3(generateAdapter = true)
data class RecommendSubjectListReq(
    @field:ji3(name = "cityCode")
    val cityCode: String,
    @field:ji3(name = "pageSize")
    val pageSize: Int,
    @field:ji3(name = "subjectIdList")
    val subjectIdList: List<RemainSubjectId> = emptyList(),
    @field:ji3(name = "subjectTypeList")
    val subjectTypeList: List<Int> = listOf(1, 2, 3, 4)
)
