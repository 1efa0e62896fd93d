package com.hihonor.servicecardcenter.feature.allservice.search.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every field defaults to null, so any subset of keys may be missing. The adapter keeps a mask of
 * which keys were present.
 */
@JsonAdapterMarker(generateAdapter = true)
data class AllServiceRecallAppInfo(
    @JsonField(name = "appId") val appId: String? = null,
    @JsonField(name = "appName") val appName: String? = null,
    @JsonField(name = "appIconUrl") val appIconUrl: String? = null,
	@JsonField(name = "appDisplayName") val appDisplayName:String? = null,
    @JsonField(name = "packageName") val packageName: String? = null
)
