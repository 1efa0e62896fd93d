package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import unnamed.gt2
import unnamed.it2

/**
 * All three fields default to null, so an empty object still yields an instance.
 */
@it2(generateAdapter = true)
data class TypeNineInfo(
    @gt2(name = "backgroundUrl") val backgroundUrl: String? = null,
    @gt2(name = "title") val title: String? = null,
    @gt2(name = "subTitle") val subTitle: String? = null,
)
