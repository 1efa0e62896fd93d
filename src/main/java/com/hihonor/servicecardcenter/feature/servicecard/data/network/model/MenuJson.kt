package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * linkType alone defaults to "-1"; the others default to null, so any of them may be omitted.
 */
@li3(generateAdapter = true)
data class MenuJson(
        @ji3(name = "id") val id: String? = null,
        @ji3(name = "serviceId") val serviceId: String? = null,
        @ji3(name = "cardId") val cardId: String? = null,
        @ji3(name = "itemLink") val itemLink: String? = null,
        @ji3(name = "linkType") val linkType: String? = "-1",
        @ji3(name = "menuType") val menuType: String? = null,
)
