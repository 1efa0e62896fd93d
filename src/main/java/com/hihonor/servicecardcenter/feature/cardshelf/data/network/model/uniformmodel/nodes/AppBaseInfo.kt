package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import unnamed.gt2
import unnamed.it2

/**
 * Both fields default to null, so absent keys leave them null.
 */
@it2(generateAdapter = true)
data class AppBaseInfo(
    @gt2(name = "appPkgName")
    val appPkgName: String? = null,
    @gt2(name = "appId")
    val appId: String? = null,
)
