/*
 * Mutable holder for a large and a small icon, both null until set. Its adapter builds it with the
 * no-argument constructor and then fills it through the setters.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class IconBean {
    @Json(name = "large")
    public var large: LargeIconBean? = null

    @Json(name = "small")
    public var small: SmallIconBean? = null

}
