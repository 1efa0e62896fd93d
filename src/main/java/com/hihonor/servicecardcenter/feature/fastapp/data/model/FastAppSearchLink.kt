package com.hihonor.servicecardcenter.feature.fastapp.data.model

import unnamed.ji3
import unnamed.li3

/**
 * Every field is nullable, so a payload missing any key still builds an instance. secondId is
 * typed Any? and keeps whatever value shape arrives. Each ji3 name must match an entry in the
 * adapter's options list.
 */
@li3(generateAdapter = true)
data class FastAppSearchLink(
    @param:ji3(name = "appName") val appName: String?,
    @param:ji3(name = "createTime") val createTime: String?,
    @param:ji3(name = "createUser") val createUser: String?,
    @param:ji3(name = "deviceType") val deviceType: Int?,
    @param:ji3(name = "firstId") val firstId: String?,
    @param:ji3(name = "id") val id: Int?,
    @param:ji3(name = "link") val link: String?,
    @param:ji3(name = "linkType") val linkType: Int?,
    @param:ji3(name = "location") val location: Int?,
    @param:ji3(name = "minAndroidApiLevel") val minAndroidApiLevel: String?,
    @param:ji3(name = "minPlatformVersion") val minPlatformVersion: String?,
    @param:ji3(name = "minVersionCode") val minVersionCode: String?,
    @param:ji3(name = "orderId") val orderId: Int?,
    @param:ji3(name = "parameters") val parameters: FastAppSearchParameters?,
    @param:ji3(name = "pkgName") val pkgName: String?,
    @param:ji3(name = "secondId") val secondId: Any?,
    @param:ji3(name = "status") val status: Int?,
    @param:ji3(name = "updateTime") val updateTime: String?,
    @param:ji3(name = "updateUser") val updateUser: String?
)
