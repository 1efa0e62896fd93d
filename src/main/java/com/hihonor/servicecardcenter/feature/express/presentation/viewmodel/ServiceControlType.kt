@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import unnamed.ServiceControl
import org.kodein.type.TypeReference

/**
 * Binds TypeReference to ServiceControl. The class adds no members.
 */
class ServiceControlType : TypeReference<ServiceControl>()
