/*
 * Maps the network model CardShelfRecallAppInfo to the domain bean field by field. No value is
 * checked or changed, so nulls pass through unchanged.
 */
@file:JvmName("CardShelfRecallAppInfoKt")

package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.CardShelfRecallAppInfoBean

/**
 * 将 CardShelfRecallAppInfo 转换为领域模型 CardShelfRecallAppInfoBean
 */
fun CardShelfRecallAppInfo.toDomainModel(): CardShelfRecallAppInfoBean {
    // Named arguments keep each value in its same-named parameter even if the bean's constructor
    // order changes.
    return CardShelfRecallAppInfoBean(
        appId = appId,
        appName = appName,
        appIconUrl = appIconUrl,
        appDisplayName = appDisplayName,
        packageName = packageName
    )
}
