/*
 * Converts recent quick-app services and recent games into the common RecentCombinationEntity
 * shape so both kinds can share one list. The list functions map each element in input order
 * through the single-item functions. Quick apps get dataType 0 and a clickTime parsed from their
 * string time. Games get dataType 1 and an empty clickSource.
 */
@file:JvmName("RecentCombinationEntityKt")

package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import java.util.ArrayList
import unnamed.DateStringParser
import unnamed.FastServiceEntity
import unnamed.RecentGameWrapper

/**
 * 转换快应用列表为组合实体列表
 *
 * @param this 快应用服务实体列表
 * @return 组合实体列表
 */
fun List<FastServiceEntity>.fastAppToRecentCombinationEntityList(): ArrayList<RecentCombinationEntity> {
    // Empty input gives an empty list, and each call returns a new ArrayList.
    val list = ArrayList<RecentCombinationEntity>()
    for (itemBean in this) {
        list.add(itemBean.fastAppToRecentCombinationEntity())
    }
    return list
}

/**
 * 转换单个快应用实体为组合实体
 *
 * @param this 快应用服务实体
 * @return 组合实体
 */
fun FastServiceEntity.fastAppToRecentCombinationEntity(): RecentCombinationEntity {
    return RecentCombinationEntity(
        bean = this,
        clickTime = DateStringParser.parseToTimestamp(this.clickTime()),
        clickSource = this.clickSource(),
        dataType = 0
    )
}

/**
 * 转换游戏列表为组合实体列表
 *
 * @param this 游戏包装器列表
 * @return 组合实体列表
 */
fun List<RecentGameWrapper>.gameToRecentCombinationEntityList(): ArrayList<RecentCombinationEntity> {
    val list = ArrayList<RecentCombinationEntity>()
    for (item in this) {
        list.add(item.gameToRecentCombinationEntity())
    }
    return list
}

/**
 * 转换单个游戏包装器为组合实体
 *
 * @param this 游戏包装器
 * @return 组合实体
 */
fun RecentGameWrapper.gameToRecentCombinationEntity(): RecentCombinationEntity {
    return RecentCombinationEntity(
        bean = this.bean(),
        clickTime = this.clickTime(),
        clickSource = "",
        dataType = 1
    )
}
