/*
 * Turns a network floor item into either the domain Floor or a FloorEntity for the local cache.
 */
@file:JvmName("FloorItemJsonKt")

package com.hihonor.servicecardcenter.feature.floor.data.network.model

import com.hihonor.servicecardcenter.feature.floor.data.database.model.FloorEntity
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.FloorIdMap
import com.hihonor.servicecardcenter.feature.floor.domain.model.Floor

/**
 * 把楼层网络传输对象转换为楼层领域模型，避免上层业务直接依赖原始 JSON 字段。
 */
internal fun FloorItemJson.toDomainModel(): Floor {
    return Floor(
        /**
         * 通过 FloorIdMap 转换 floorId，没有对应映射时保留原值
         */
        floorId = FloorIdMap[floorId] ?: floorId,
        floorTitle = floorTitle,
        state = state
    )
}

/**
 * 把单个楼层的网络数据转换为本地数据库实体，供本地缓存落库。
 */
internal fun FloorItemJson.toEntity(): FloorEntity {
    return FloorEntity(
        floorId = floorId,
        floorTitle = floorTitle,
        state = state
    )
}
