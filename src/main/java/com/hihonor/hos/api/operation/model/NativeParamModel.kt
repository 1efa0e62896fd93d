package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * NativeParamModel 服务ID
 *
 */
@JsonAdapterMarker(generateAdapter = true)
class NativeParamModel {
    /**
     * This is the only property. An object without serviceKey leaves it null.
     */
    @JsonField(name = "serviceKey")
    var serviceKey: String? = null
}
