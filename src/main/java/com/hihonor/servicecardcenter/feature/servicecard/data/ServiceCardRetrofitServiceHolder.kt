package com.hihonor.servicecardcenter.feature.servicecard.data

import com.hihonor.servicecardcenter.feature.servicecard.data.network.ServiceCardRetrofitService
import unnamed.ObjectHolderBase

/**
 * Typed holder for ServiceCardRetrofitService; all behaviour comes from ObjectHolderBase.
 */
class ServiceCardRetrofitServiceHolder : ObjectHolderBase<ServiceCardRetrofitService>()
