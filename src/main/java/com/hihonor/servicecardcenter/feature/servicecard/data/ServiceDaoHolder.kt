package com.hihonor.servicecardcenter.feature.servicecard.data

import com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceDao
import unnamed.ObjectHolderBase

/**
 * Typed holder for ServiceDao; all behaviour comes from ObjectHolderBase.
 */
class ServiceDaoHolder : ObjectHolderBase<ServiceDao>()
