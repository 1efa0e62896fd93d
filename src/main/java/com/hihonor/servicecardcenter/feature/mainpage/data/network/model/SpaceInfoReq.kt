package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * 空间信息请求载荷。
 *
 * @property spaceCode 金刚位代码。
 */
@li3(generateAdapter = true)
data class SpaceInfoReq(
    /** 金刚位代码 */
    @field:ji3(name = "spaceCode") val spaceCode: String? = null,
)
