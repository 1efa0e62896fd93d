/*
 * Builds a new FloorUseCase over a cardservice FloorRepositoryImpl on each call; FloorManager uses
 * it as a lazy initializer.
 */
package com.hihonor.servicecardcenter.feature.floor.presentation

import com.hihonor.servicecardcenter.feature.cardservice.data.FloorRepositoryImpl as FloorDataSource
import unnamed.FloorUseCase

internal object FloorUseCaseFactory : () -> FloorUseCase {
    override fun invoke(): FloorUseCase = FloorUseCase(FloorDataSource())
}
