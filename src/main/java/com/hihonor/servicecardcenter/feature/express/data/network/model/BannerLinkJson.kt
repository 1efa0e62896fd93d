/*
 * A Moshi-mapped banner link whose eight fields are all nullable Strings and stay null when the
 * JSON omits them. Version and API-level values are kept as text; toClickAction reads linkType,
 * link and pkgName.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BannerLinkJson {
    @Json(name = "appName")
    var appName: String? = null

    @Json(name = "link")
    var link: String? = null

    @Json(name = "linkType")
    var linkType: String? = null

    @Json(name = "minAndroidApiLevel")
    var minAndroidApiLevel: String? = null

    @Json(name = "minPlatformVersion")
    var minPlatformVersion: String? = null

    @Json(name = "minVersionCode")
    var minVersionCode: String? = null

    @Json(name = "parameters")
    var parameters: String? = null

    @Json(name = "pkgName")
    var pkgName: String? = null

}
