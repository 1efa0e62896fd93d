package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import unnamed.gt2
import unnamed.it2

/**
 * appName defaults to null when the key is missing.
 */
@it2(generateAdapter = true)
data class AppPresentInfo(
    @gt2(name = "appName")
    val appName: String? = null,
)
