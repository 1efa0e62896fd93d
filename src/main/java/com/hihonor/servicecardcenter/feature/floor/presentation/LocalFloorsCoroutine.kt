/*
 * Publishes the result of the local floor read into FloorManager.innerFloorData, from where it
 * flows to floorData. An error publishes an empty list, so observers still receive a value. It
 * sets LiveData.value directly, which requires the main thread.
 */
package com.hihonor.servicecardcenter.feature.floor.presentation

import unnamed.LogUtils4 as AppLog
import unnamed.FloorUseCase

internal class LocalFloorsCoroutine(
    private val result: FloorUseCase.LocalFloorsResult,
    private val manager: FloorManager
) {
    suspend fun run() {
        when (result) {
            is FloorUseCase.LocalFloorsResult.Success -> {
                AppLog.info("floorUseCase localFloors success:${result.data}")
                // loadLocalFloors
                manager.innerFloorData.value = result.data
            }

            is FloorUseCase.LocalFloorsResult.Error -> {
                AppLog.info("floorUseCase localFloors error, use empty data")
                manager.innerFloorData.value = ArrayList()
            }
        }
    }
}
