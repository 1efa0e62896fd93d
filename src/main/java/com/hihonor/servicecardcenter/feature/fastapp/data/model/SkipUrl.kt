/*
 * Holds one JSON skip target as nullable strings plus a nested Parameters object, and turns it
 * into the domain FastAppAction. Moshi fills it, and convertFastAppAction hands it to the domain
 * layer.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkipUrl(
    @Json(name = "actionType")
    val actionType: String?,
    @Json(name = "appName")
    val appName: String?,
    @Json(name = "deepLink")
    val deepLink: String?,
    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?,
    @Json(name = "minPlatformVersion")
    val minPlatformVersion: String?,
    @Json(name = "minVersionCode")
    val minVersionCode: String?,
    @Json(name = "parameters")
    val parameters: Parameters?,
    @Json(name = "pkgName")
    val pkgName: String?

) {
    fun convertFastAppAction(): FastAppAction{
        // Arguments are positional and follow FastAppAction's parameter order, not this class's
        // (deepLink comes before appName here). When parameters is null, the last two arguments
        // are both null.
        return FastAppAction(
            actionType,
            deepLink,
            appName,
            pkgName,
            minVersionCode,
            minAndroidApiLevel,
            minPlatformVersion,
            parameters?.convertFastAppParameters(),
            parameters?.convertSdkAction()
        )
    }
}
