package com.hihonor.servicecardcenter.feature.news.data.network.model.request

import unnamed.ji3
import unnamed.li3

/**
 * 关注或者取消关注cp接口
 *
 * @property type 操作类型
 * @property sourceId  CP来源ID
 */
@li3(generateAdapter = true)
data class SwitchCpRequest(
    @ji3(name = "type")
    val type: Int,
    @ji3(name = "sourceId")
    val sourceId: String,
)
