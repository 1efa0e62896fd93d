package com.hihonor.servicecardcenter.feature.news.data.network.model.request

import unnamed.ji3
import unnamed.li3

/**
 * 通过service id 查询详情的参数
 *
 * @property serviceIds 服务id
 */
@li3(generateAdapter = true)
data class GetDetailByIdRequest(
    @ji3(name = "serviceIds")
    val serviceIds: List<String>,
)
