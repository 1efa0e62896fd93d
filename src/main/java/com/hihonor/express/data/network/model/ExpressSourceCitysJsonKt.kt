/*
 * Maps a city entry from the network model to the domain model, copying adCode and name unchanged.
 */
@file:JvmName("ExpressSourceCitysJsonKt")

package com.hihonor.express.data.network.model

import com.hihonor.express.domain.model.ExpressSourceCitysModel

fun ExpressSourceCitysJson.toDomainModel(): ExpressSourceCitysModel {
    return ExpressSourceCitysModel(
        adCode = this.adCode,
        name = this.name,
    )
}
