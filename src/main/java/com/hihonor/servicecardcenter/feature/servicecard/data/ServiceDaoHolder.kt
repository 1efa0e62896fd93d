@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.servicecard.data

import com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceDao
import org.kodein.type.TypeReference

/**
 * Typed holder for ServiceDao; all behaviour comes from TypeReference.
 */
class ServiceDaoHolder : TypeReference<ServiceDao>()
