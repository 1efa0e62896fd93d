/*
 * Maps a parsed floor entry into the domain model and into the database entity.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.network.model

import com.hihonor.servicecardcenter.feature.cardservice.data.database.model.FloorEntity
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.Floor
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.FloorIdMap

/**
 * The domain id is translated through FloorIdMap and falls back to the raw floorId when the lookup
 * gives null, whereas toEntity stores the raw id unchanged.
 */
fun FloorItemJson.toDomainModel(): Floor {
    val mappedFloorId = FloorIdMap[floorId] ?: floorId
    return Floor(
        floorId = mappedFloorId,
        floorTitle = floorTitle,
        state = state
    )
}

fun FloorItemJson.toEntity(): FloorEntity {
    return FloorEntity(
        floorId = floorId,
        floorTitle = floorTitle,
        state = state
    )
}
