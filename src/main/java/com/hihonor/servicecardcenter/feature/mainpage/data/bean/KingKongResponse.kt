package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import unnamed.ji3
import unnamed.li3

/**
 * 金刚位实体类
 */
@li3(generateAdapter = true)
data class KingKongResponse(
    @ji3(name = "bizCode")
    val bizCode: String? = null,
    @ji3(name = "hasMore")
    val hasMore: Boolean? = null,
    @ji3(name = "resources")
    val spaceResourceGroupList: List<UniformModel>? = null
)
