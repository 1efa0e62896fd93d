/*
 * Maps the icon set to the domain model. Each size is converted by its own mapper, and a missing
 * size stays null.
 */
@file:JvmName("ExpressSourceIconJsonKt")

package com.hihonor.express.data.network.model

import com.hihonor.express.domain.model.ExpressSourceIconModel

fun ExpressSourceIconJson.toDomainModel(): ExpressSourceIconModel {
    return ExpressSourceIconModel(
        small = this.small?.toDomainModel(),
        medium = this.medium?.toDomainModel(),
        large = this.large?.toDomainModel(),
    )
}
