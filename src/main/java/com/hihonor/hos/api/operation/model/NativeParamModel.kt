/*
 * Holds one optional serviceKey string, read and written under the same JSON key.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * NativeParamModel 服务ID
 *
 */
@JsonClass(generateAdapter = true)
class NativeParamModel {
    @Json(name = "serviceKey")
    var serviceKey: String? = null
}
