@file:JvmName("RapidCategoryJsonKt")

package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import unnamed.RapidCategory

/**
 * toDomainModel
 *
 * @param this@toDomainModel RapidCategoryJson
 * @return RapidCategory
 */
fun RapidCategoryJson.toDomainModel(): RapidCategory =
    RapidCategory(
        coldService = this.coldServices?.let { serviceList ->
            serviceList.mapTo(
                ArrayList(serviceList.size),
                RapidFastAppJson::toDomainModel,
            )
        },
        recommendService = this.recommendServices?.let { serviceList ->
            serviceList.mapTo(
                ArrayList(serviceList.size),
                RapidFastAppJson::toDomainModel,
            )
        },
        diyService = this.diyServices?.let { serviceList ->
            serviceList.mapTo(
                ArrayList(serviceList.size),
                RapidFastAppJson::toDomainModel,
            )
        },
        switchState = this.switchState,
    )
