package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import unnamed.ji3
import unnamed.li3

/**
 * spaceResourceGroupList uses the JSON key resources, not its property name. Every field is
 * nullable, so absent keys leave it null.
 */
@li3(generateAdapter = true)
data class KingKongSecondPageServiceJson(
    @field:ji3(name = "pageName")
    val pageName: String?,
    @field:ji3(name = "pageType")
    val pageType: String?,
    @field:ji3(name = "topAtmospherePic")
    val topAtmospherePic: String?,
    @field:ji3(name = "introduction")
    val introduction: String?,
    @field:ji3(name = "bgColor")
    val bgColor: String?,
    @field:ji3(name = "fontColor")
    val fontColor: String?,
    @field:ji3(name = "buttonInfo")
    val buttonInfo: ButtonInfo?,
    @field:ji3(name = "resources")
    val spaceResourceGroupList: List<UniformModel>?,
)
