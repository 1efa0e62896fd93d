/*
 * Maps a stored floor row to the domain Floor, translating its id through FloorIdMap and passing
 * title and state through unchanged.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.database.model

import com.hihonor.servicecardcenter.feature.cardservice.domain.model.Floor
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.FloorIdMap

/**
 * 数据库实体 FloorEntity 转换为领域模型 Floor
 */
fun FloorEntity.toDomainModel(): Floor {
    return Floor(
        // FloorIdMap 中没有对应项时直接使用原始 floorId
        FloorIdMap[this.floorId] ?: this.floorId,
        floorTitle,
        state
    )
}
