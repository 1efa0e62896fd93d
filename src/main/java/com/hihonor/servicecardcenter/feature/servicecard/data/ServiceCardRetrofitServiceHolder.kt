@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.servicecard.data

import com.hihonor.servicecardcenter.feature.servicecard.data.network.ServiceCardRetrofitService
import org.kodein.type.TypeReference

/**
 * Typed holder for ServiceCardRetrofitService; all behaviour comes from TypeReference.
 */
class ServiceCardRetrofitServiceHolder : TypeReference<ServiceCardRetrofitService>()
