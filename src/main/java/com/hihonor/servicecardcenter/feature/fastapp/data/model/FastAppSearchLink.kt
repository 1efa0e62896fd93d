package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a payload missing any key still builds an instance. secondId is
 * typed Any? and keeps whatever value shape arrives. Each @Json name must match an entry in the
 * adapter's options list.
 */
@JsonClass(generateAdapter = true)
data class FastAppSearchLink(
    @param:Json(name = "appName") val appName: String?,
    @param:Json(name = "createTime") val createTime: String?,
    @param:Json(name = "createUser") val createUser: String?,
    @param:Json(name = "deviceType") val deviceType: Int?,
    @param:Json(name = "firstId") val firstId: String?,
    @param:Json(name = "id") val id: Int?,
    @param:Json(name = "link") val link: String?,
    @param:Json(name = "linkType") val linkType: Int?,
    @param:Json(name = "location") val location: Int?,
    @param:Json(name = "minAndroidApiLevel") val minAndroidApiLevel: String?,
    @param:Json(name = "minPlatformVersion") val minPlatformVersion: String?,
    @param:Json(name = "minVersionCode") val minVersionCode: String?,
    @param:Json(name = "orderId") val orderId: Int?,
    @param:Json(name = "parameters") val parameters: FastAppSearchParameters?,
    @param:Json(name = "pkgName") val pkgName: String?,
    @param:Json(name = "secondId") val secondId: Any?,
    @param:Json(name = "status") val status: Int?,
    @param:Json(name = "updateTime") val updateTime: String?,
    @param:Json(name = "updateUser") val updateUser: String?
)
