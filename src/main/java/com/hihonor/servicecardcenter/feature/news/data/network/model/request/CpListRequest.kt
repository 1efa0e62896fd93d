package com.hihonor.servicecardcenter.feature.news.data.network.model.request

import unnamed.ji3
import unnamed.li3

/**
 * 获取cp卡片的列表
 *
 * @property type 类型
 */
@li3(generateAdapter = true)
data class CpListRequest(
    @ji3(name = "type")
    val type: Int,
)
