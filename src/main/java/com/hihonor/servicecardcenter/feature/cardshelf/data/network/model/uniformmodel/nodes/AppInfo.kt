package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import unnamed.gt2
import unnamed.it2

/**
 * Both parts default to null, so a missing key leaves that part null.
 */
@it2(generateAdapter = true)
data class AppInfo(
    @gt2(name = "appBaseInfo")
    val appBaseInfo: AppBaseInfo? = null,
    @gt2(name = "presentInfo")
    val presentInfo: AppPresentInfo? = null,
)
