package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.em2
import unnamed.gm2

/**
 * The JSON key boothOperationServiceListDtoList maps to a shorter property name, and the list may
 * be absent.
 */
@gm2(generateAdapter = true)
data class BoothServiceList(@em2(name = "boothOperationServiceListDtoList") val boothServiceListDtoList: List<BoothServiceListJson>?)
