/*
 * A mutable holder for an optional SpaceInfo and an optional GroupResourceModel. Both default to
 * null, so either may be missing.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.hos.api.operation.model.GroupResourceModel
import com.hihonor.servicecardcenter.bean.SpaceInfo

data class HomeHosModel(
    var spaceInfo: SpaceInfo? = null,
    var responseModel: GroupResourceModel? = null
)
