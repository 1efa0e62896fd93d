package com.hihonor.servicecardcenter.feature.subject.data.bean

import unnamed.ji3
import unnamed.li3

/**
 * Both fields are nullable, so an absent key reads as null.
 */
@li3(generateAdapter = true)
data class RemainSubjectId(
    @ji3(name = "id") val id: Int?,
    @ji3(name = "subjectType") val subjectType: Int?,
)
