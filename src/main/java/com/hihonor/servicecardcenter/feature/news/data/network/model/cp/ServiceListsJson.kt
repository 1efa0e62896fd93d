package com.hihonor.servicecardcenter.feature.news.data.network.model.cp

import unnamed.ji3
import unnamed.li3

/**
 * 服务列表数据传输模型
 * 包含list字段数组
 */
@li3(generateAdapter = true)
data class ServiceListsJson(
    @ji3(name = "list")
    val items: List<ServiceDetailJson>?
)
