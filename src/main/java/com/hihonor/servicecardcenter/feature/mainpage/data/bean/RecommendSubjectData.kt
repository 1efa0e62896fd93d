package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import unnamed.gt2
import unnamed.it2

/**
 * @property remainSubjectIdList 剩余的推荐专题id列表
 * @property recommendSubjectList 推荐专题
 */
@it2(generateAdapter = true)
data class RecommendSubjectData(
    @gt2(name = "remainSubjectIdList") val remainSubjectIdList: List<RemainSubjectId>?,
    @gt2(name = "recommendSubjectList") val recommendSubjectList: List<RecommendSubject>?
)
