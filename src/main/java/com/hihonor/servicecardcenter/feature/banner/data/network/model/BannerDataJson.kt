package com.hihonor.servicecardcenter.feature.banner.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * A missing or null "list" key leaves bannerList null, not an empty list.
 */
@JsonAdapterMarker(generateAdapter = true)
data class BannerDataJson(
    @JsonField(name = "list") val bannerList: List<BannerListJson>? = null
)
