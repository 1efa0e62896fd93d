package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * H5 param
 *
 */
@JsonAdapterMarker(generateAdapter = true)
data class H5Param(
    /**
     * app name
     */
    @JsonField(name = "appName") val appName: String?,
    /**
     * deep link
     */
    @JsonField(name = "deepLink") val deepLink: String?
)
