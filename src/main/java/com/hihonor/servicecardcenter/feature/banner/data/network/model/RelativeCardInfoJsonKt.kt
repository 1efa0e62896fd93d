@file:JvmName("RelativeCardInfoJsonKt")

package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner.RelativeCardInfo

/**
 * 将 [RelativeCardInfoJson] 数据传输对象转换为领域模型 [RelativeCardInfo]。
 * 这个函数处理嵌套对象的转换。
 *
 * @return [RelativeCardInfo] 领域模型对象。
 */
internal fun RelativeCardInfoJson.toDomainModel(): RelativeCardInfo =
    RelativeCardInfo(cardBaseInfo = cardBaseInfo?.toDomainModel(),
        cardParam = cardParam?.toDomainModel())
