package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.banner.domain.model.Content

/**
 * 独立的转换映射扩展函数
 * 将 Json 网络层数据类映射转为脱离框架的领域纯模型 Content
 */
internal fun ContentJson.toDomainModel(): Content = Content(
    contentType = this.contentType,
    content = this.content,
    imageUrl = this.imageUrl,
    specialSubjectId = this.specialSubjectId,
    orderId = this.orderId
)
