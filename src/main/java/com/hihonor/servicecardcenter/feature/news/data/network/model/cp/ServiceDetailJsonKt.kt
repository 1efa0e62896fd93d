/*
 * Copies ServiceDetailJson's three fields, in order, into a ServiceDetailModel.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.cp

import unnamed.ServiceDetailModel

fun ServiceDetailJson.toDomainModel() = ServiceDetailModel(
    serviceId,
    serviceName,
    brief
)
