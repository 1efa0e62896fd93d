package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.NativeParam
import unnamed.ji3
import unnamed.li3

/**
 * Every field is nullable, so an absent key leaves it null.
 */
@li3(generateAdapter = true)
data class ButtonLink(
    @field:ji3(name = "linkType")
    val linkType: String?,
    @field:ji3(name = "nativeParam")
    val nativeParam: NativeParam?,
)
