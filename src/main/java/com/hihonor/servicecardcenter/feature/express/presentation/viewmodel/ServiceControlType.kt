package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import unnamed.ServiceControl
import unnamed.d76

/**
 * Binds d76 to ServiceControl. The class adds no members.
 */
class ServiceControlType : d76<ServiceControl>()
