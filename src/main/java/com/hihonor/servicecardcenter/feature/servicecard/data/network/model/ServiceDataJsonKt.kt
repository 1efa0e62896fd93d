@file:JvmName("ServiceDataJsonKt")

package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import unnamed.ServiceData

/**
 * A null list stays null and does not become empty. Elements are mapped in order.
 */
internal fun ServiceDataJson.toDomainModel(): ServiceData {
    return ServiceData(
        serviceList?.map { it.toDomainModel() }
    )
}
