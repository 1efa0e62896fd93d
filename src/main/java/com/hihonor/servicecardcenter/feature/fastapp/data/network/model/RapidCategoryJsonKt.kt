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
        this.coldServices?.let { serviceList ->
            serviceList.mapTo(
                ArrayList(serviceList.size),
                RapidFastAppJson::toDomainModel,
            )
        },
        this.recommendServices?.let { serviceList ->
            serviceList.mapTo(
                ArrayList(serviceList.size),
                RapidFastAppJson::toDomainModel,
            )
        },
        this.diyServices?.let { serviceList ->
            serviceList.mapTo(
                ArrayList(serviceList.size),
                RapidFastAppJson::toDomainModel,
            )
        },
        this.switchState,
    )
