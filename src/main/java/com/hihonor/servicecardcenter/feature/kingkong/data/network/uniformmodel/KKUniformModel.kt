package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo

/**
 * @ClassName: KKUniformModel
 * @Description: KingKongUniformModel
 */
data class KKUniformModel(
    val relativeId: String?,//快应用微应用的唯一ID
    val expectIndex: String?,//卡片内角标index
    val serviceName: String?,//快应用微应用名
    val iconUrl: String?,//icon正常地址
    val dynamicIconUrl: String?,//icon渐变地址
    val linkInfo: LinkInfo?,//跳转信息
    var hasStarted: Boolean = false,//是否使用过
    val iconInfo: IconInfo?
)
