package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.MenuData

/**
 * Arguments are positional, so their order must match the MenuData constructor.
 */
internal fun MenuJson.toDomainModel(): MenuData {
    return MenuData(menuType, linkType, itemLink)
}
