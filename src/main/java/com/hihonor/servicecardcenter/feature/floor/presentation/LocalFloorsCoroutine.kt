package com.hihonor.servicecardcenter.feature.floor.presentation

import unnamed.LogUtils4 as AppLog
import unnamed.FloorUseCase

internal class LocalFloorsCoroutine(
    private val result: FloorUseCase.Result,
    private val manager: FloorManager
) {
    suspend fun run() {
        // A failure publishes an empty list so floorData still gets a value and observers run.
        when (result) {
            is FloorUseCase.Result.Success -> {
                AppLog.info("floorUseCase localFloors success:${result.floors}")
                // loadLocalFloors
                manager.innerFloorData.value = result.floors
            }

            is FloorUseCase.Result.Failure -> {
                AppLog.info("floorUseCase localFloors error, use empty data")
                manager.innerFloorData.value = ArrayList()
            }
        }
    }
}
