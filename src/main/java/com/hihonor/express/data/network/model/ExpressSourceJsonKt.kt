@file:JvmName("ExpressSourceJsonKt")

package com.hihonor.express.data.network.model

import com.hihonor.express.domain.model.ExpressSourceModel

/**
 * Null icon or citys stay null, and an empty citys list maps to an empty list.
 */
fun ExpressSourceJson.toDomainModel(): ExpressSourceModel {
    return ExpressSourceModel(
        this.name,
        this.icon?.toDomainModel(),
        this.cpBrand,
        this.citys?.map { it.toDomainModel() }
    )
}
