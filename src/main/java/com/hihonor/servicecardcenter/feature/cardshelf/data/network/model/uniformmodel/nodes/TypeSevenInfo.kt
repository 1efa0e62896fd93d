package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import unnamed.gt2
import unnamed.it2

/**
 * Six text fields, all null by default, so any key may be absent; color and sizes are not parsed
 * here.
 */
@it2(generateAdapter = true)
data class TypeSevenInfo(
    @gt2(name = "backgroundUrl") val backgroundUrl: String? = null,
    @gt2(name = "title") val title: String? = null,
    @gt2(name = "titleColor") val titleColor: String? = null,
    @gt2(name = "newIconSize") val newIconSize: String? = null,
    @gt2(name = "iconSize") val iconSize: String? = null,
    @gt2(name = "iconUrl") val iconUrl: String? = null,
)
