package com.hihonor.servicecardcenter.feature.monitorlink.data.model

import com.hihonor.servicecardcenter.feature.monitorlink.network.model.MonitorConfigsJson
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import unnamed.MonitorConfigMapper
import unnamed.MonitorLinkInfo

/**
 * 从 Room Entity 转换为业务领域模型的扩展函数。
 * 这是从数据库数据到应用内部使用的数据对象的转换。
 */
fun MonitorLinkInfoEntity.toDomainModel(): MonitorLinkInfo {
    // 解析存储在数据库中的 JSON 字符串
    val monitorConfigsJson = monitorConfigs?.let {
        // The adapter is requested for the type taken from an anonymous TypeToken subclass. Text
        // that is not valid JSON for that type makes fromJson throw instead of returning null.
        MoshiUtils.moshiBuild.adapter<List<MonitorConfigsJson>>(object : TypeToken<List<MonitorConfigsJson>>() {}.type).fromJson(it)
    }

    // 转换配置信息列表
    val monitorConfigsInfo = monitorConfigsJson?.map { MonitorConfigMapper.toDomain(it) }

    // 返回业务领域模型
    return MonitorLinkInfo(
        serviceId = serviceId,
        sourceServiceId = sourceServiceId,
        monitorConfigs = monitorConfigsInfo
    )
}
