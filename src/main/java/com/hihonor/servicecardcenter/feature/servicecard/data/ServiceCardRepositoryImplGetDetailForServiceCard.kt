/*
 * Walks a service-data response and stores each active service that has cards.
 * getDetailForServiceCard filters the services and saves card URIs. insertDetail then turns each
 * kept service into an entity and writes it through serviceDao.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.ServiceDataJson
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.ServiceJson
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.toEntity
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.toJson

internal suspend fun ServiceCardRepositoryImpl.getDetailForServiceCard(
    serviceCardResponse: ResponseTemplate<ServiceDataJson>,
    forCp: Boolean,
    key: String
) {
    // Starts at -1 so the first qualifying service gets index 0; the third qualifying service gets
    // 2.
    var retryCounter = -1
    serviceCardResponse.data?.serviceList?.forEach { service ->
        if (service.serviceStatus == '1'.toString() && service.cardList.isNullOrEmpty().not()) {
            retryCounter++
            LogUtils.d("index = $retryCounter")

            if (!service.relativeServiceList.isNullOrEmpty()) {
                // Only the first valid service saves its own cards and those of its relative services
                if (retryCounter == 0) {
                    saveAndConvertUri(service.cardList)
                    for (relativeId in service.relativeServiceList) {
                        saveAndConvertUri(relativeId.cardList)
                    }
                }
            } else {
                saveAndConvertUri(service.cardList)
            }
            // Runs for every qualifying service, including later ones with relative services whose
            // cards were not saved.
            insertDetail(service, forCp, key)
        } else {
            LogUtils.d("current service is abnormal,the serviceId is ${service.serviceId}")
        }
    }
}

private suspend fun ServiceCardRepositoryImpl.insertDetail(
    service: ServiceJson,
    forCp: Boolean,
    key: String
) {
    // Holds the current time in milliseconds, not a future expiry; it is stored on the entity as a
    // string.
    val cacheExpiredTime = System.currentTimeMillis()

    LogUtils.d("timestamp.toString() = $cacheExpiredTime")
    // With forCp true, every entity gets the same key; otherwise each uses its own serviceId.
    val serviceEntity = service.toEntity(
        cacheExpiredTime.toString(), if (forCp) key else service.serviceId, service.toJson(),
        service.serviceKey
    )
    serviceDao.insertServiceEntity(serviceEntity)
}
