/*
 * Maps ExpressSourceIconJson to ExpressSourceIconModel by converting each present size with the
 * bean mapper; a missing size stays null.
 */
@file:JvmName("ExpressSourceIconJsonKt")

package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.hihonor.servicecardcenter.feature.express.domain.model.ExpressSourceIconModel

fun ExpressSourceIconJson.toDomainModel(): ExpressSourceIconModel{
    return ExpressSourceIconModel(
        small = small?.toDomainModel(),
        medium = medium?.toDomainModel(),
        large = large?.toDomainModel()
    )
}
