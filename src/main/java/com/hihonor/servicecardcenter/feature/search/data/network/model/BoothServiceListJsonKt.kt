/*
 * Maps a BoothServiceListJson to a BoothService by passing clientId and serviceList through
 * unchanged, nulls included.
 */
@file:JvmName("BoothServiceListJsonKt")

package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.BoothService

fun BoothServiceListJson.toDomainModel(): BoothService {
    return BoothService(this.clientId, this.serviceList)
}
