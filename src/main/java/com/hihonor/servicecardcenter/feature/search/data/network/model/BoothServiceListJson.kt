package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.em2
import unnamed.gm2

/**
 * Both fields are nullable, so a missing clientId or serviceList is kept as null.
 */
@gm2(generateAdapter = true)
public data class BoothServiceListJson(@em2(name = "clientId") val clientId: String?, @em2(name = "serviceList") val serviceList: List<ServiceListJson>?)
