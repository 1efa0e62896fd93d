/*
 * Groups three optional icon descriptions, large, medium and small, each a nested JSON object.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VendorImageUrlBean {
    @Json(name = "large")
    public var large: LargeIconBean? = null

    @Json(name = "medium")
    public var medium: MediumIconBean? = null

    @Json(name = "small")
    public var small: SmallIconBean? = null
}
