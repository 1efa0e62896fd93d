/*
 * Turns a stored servicecard row into a ServiceInfoData by parsing its serviceInfo JSON text with
 * Moshi and mapping the result to the domain model.
 */
@file:JvmName("ServiceEntityKt")

package com.hihonor.servicecardcenter.feature.servicecard.data.database

import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.ServiceJson
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.toDomainModel
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceInfoData
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken

fun ServiceEntity.toDomainModel(): ServiceInfoData {
    LogUtils.d("serviceInfo = $serviceInfo")
    // A null serviceInfo skips parsing entirely; non-null text is parsed as ServiceJson through
    // the shared Moshi instance.
    val serviceJson = serviceInfo?.let {
        MoshiUtils.moshiBuild.adapter<ServiceJson>(object : TypeToken<ServiceJson?>() {}.type)
            .fromJson(it)
    }
    // Falls back to a default ServiceInfoData when serviceInfo is null or parsing yields null.
    return serviceJson?.toDomainModel() ?: ServiceInfoData()
}
