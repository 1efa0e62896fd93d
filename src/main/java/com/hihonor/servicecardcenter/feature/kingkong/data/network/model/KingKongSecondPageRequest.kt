package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * Body of the second-page request. pageId may be null.
 */
@li3(generateAdapter = true)
data class KingKongSecondPageRequest(
    @ji3(name = "pageId")
    val pageId: String?,
)
