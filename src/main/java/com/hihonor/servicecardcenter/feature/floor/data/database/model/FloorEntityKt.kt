@file:JvmName("FloorEntityKt")

package com.hihonor.servicecardcenter.feature.floor.data.database.model

import unnamed.FloorIdMap
import unnamed.FloorModel

/**
 * 把楼层的数据库缓存模型转换为领域模型。
 */
internal fun FloorEntity.toDomainModel(): FloorModel {
    // The entity keeps the raw server id, so the mapping is applied here on read. Ids that are not
    // mapped pass through unchanged.
    return FloorModel(
        floorId = FloorIdMap[floorId] ?: floorId,
        floorTitle = floorTitle,
        state = state
    )
}
