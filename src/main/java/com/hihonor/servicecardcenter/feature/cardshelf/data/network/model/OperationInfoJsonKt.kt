/*
 * Maps the network OperationInfoJson to the domain OperationInfo, copying orderId and weight
 * unchanged.
 */
@file:JvmName("OperationInfoJsonKt")

package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.OperationInfo

fun OperationInfoJson.toDomainModel(): OperationInfo {
    return OperationInfo (
        orderId = this.orderId,
        weight = this.weight
    )
}
