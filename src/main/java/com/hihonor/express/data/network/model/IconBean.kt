/*
 * Mutable holder for optional large and small icons, read from matching JSON keys.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IconBean {
    @Json(name = "large")
    var large: LargeIconBean? = null

    @Json(name = "small")
    var small: SmallIconBean? = null
}
