/*
 * Maps a cached floor row to the domain Floor, passing its floorId through FloorIdMap.
 */
@file:JvmName("FloorEntityKt")

package com.hihonor.servicecardcenter.feature.floor.data.database.model

import com.hihonor.servicecardcenter.feature.cardservice.domain.model.FloorIdMap
import com.hihonor.servicecardcenter.feature.floor.domain.model.Floor

/**
 * 把楼层的数据库缓存模型转换为领域模型。
 */
internal fun FloorEntity.toDomainModel(): Floor {
    // An id with no FloorIdMap entry stays unchanged, since the lookup yields null.
    return Floor(
        floorId = FloorIdMap[floorId] ?: floorId,
        floorTitle = floorTitle,
        state = state
    )
}
